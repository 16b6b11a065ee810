/*
 * Repository variant that keeps only a list of generated file ids in memory. addFile never stores
 * the bytes it receives. It asynchronously returns a fresh random UUID string after recording it
 * in the list.
 */
package com.brisavio.components;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

public class NonPersistentRepository extends Repository {
	
	private List<String> files;

	/**
	 * The implicit super() call still runs the Repository constructor, so the shared directory and
	 * lock file are set up even here.
	 */
	public NonPersistentRepository() throws IOException {
		files = new ArrayList<String>();
	}

	@Override
	public ListenableFuture<String> addFile(final byte[] file)
	throws UnsupportedEncodingException {
		return executorService.submit(new Callable<String>() {

			@Override
			public String call() throws Exception {
				String fileId = UUID.randomUUID().toString();
				// Locks on Repository.class, a monitor shared by every Repository instance, so
				// concurrent executor tasks never add to the ArrayList at the same time.
				synchronized(Repository.class) {
					files.add(fileId);
				}
				return fileId;
			}
			
		});
	}

	@Override
	public ListenableFuture<Void> addToFile(byte[] content, String fileId) {
		return null;
	}

	@Override
	public ListenableFuture<byte[]> getFileBytes(String fileId) {
		return null;
	}

	@Override
	public File getFile(String fileId) {
		return null;
	}

	@Override
	public void reset() {
		files = new ArrayList<String>();
	}

	@Override
	public void deleteFile(String fileId) {
		return;
	}

	@Override
	public void close() throws IOException {
		// Closing only discards the id list, by way of reset.
		reset();
	}

}

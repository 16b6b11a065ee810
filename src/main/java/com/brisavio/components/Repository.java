/*
 * Gives every repository in the process one shared working directory, guarded by a file lock. The
 * root comes from the repository.root setting or, failing that, from the system temp directory,
 * with an APP_IDENTIFIER subdirectory beneath it. Each process uses a subdirectory named by a
 * random token and holds an exclusive lock on the lock_<token> file inside it. Every construction
 * sweeps sibling directories whose lock can be taken, because their owner no longer holds it, and
 * deletes their contents. Subclasses track stored bytes against a 100 MiB cap.
 */
package com.brisavio.components;

import com.brisavio.utils.PropertiesUtil;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.UUID;

public abstract class Repository extends EventDispatcher implements Closeable {

	private static final String APP_IDENTIFIER = "com.brisavio.components.Repository";
	/**
	 * Generated once per class load, so every instance in the JVM shares the same directory name.
	 */
	protected final static String REPOSITORY_TOKEN;
	
	private static final String LOCK_TOKEN = "lock";
	
	/**
	 * 100 * 1024 * 1024 = 104857600 bytes.
	 */
	protected final static int MAX_REPOSITORY_SIZE_BYTES = 100 * 1024 * 1024;
	/**
	 * Static, so the running total is shared by every instance.
	 */
	private static int repositorySizeBytes;
	
	private static File rootDirectory;
	
	private static File repositoryDirectory;
	public File getRepositoryDirectory() {
		return repositoryDirectory;
	}
	
	private static FileLock repositoryLock;
	
	static {
		REPOSITORY_TOKEN = UUID.randomUUID().toString();
	}

	public Repository() 
	throws IOException {
		// The root is resolved only once per class load, and later constructions reuse it. Any
		// failure to read the setting falls back to java.io.tmpdir.
		if (rootDirectory == null) {
			String systemRoot;
			try {
				systemRoot = PropertiesUtil.getSetting("repository.root");
			} catch (Exception ex) {
				//use default system directory
				systemRoot = System.getProperty("java.io.tmpdir");
			}
			File systemRootDirectory = new File(systemRoot);
			if (!systemRootDirectory.exists())
				throw new IOException(
					"Repository root directory does not exist");
			File appRootDirectory = new File(systemRootDirectory, 
				APP_IDENTIFIER);
			if (!appRootDirectory.exists())
				appRootDirectory.mkdir();
			rootDirectory = appRootDirectory;
		}
		
		// The sweep runs on every construction. This process's own directory and plain files are
		// skipped.
		File[] directoryFiles = rootDirectory.listFiles();
		for (File directory : directoryFiles) {
			if (!directory.isDirectory() || directory.getName().equals(REPOSITORY_TOKEN))
				continue;
			File[] files = directory.listFiles();
			for (File file : files) {
				// Only a file named lock_<directory name> marks a directory as a repository
				// directory. Directories without one are left alone.
				if (file.getName().equals(LOCK_TOKEN + "_" + directory.getName())) {
					RandomAccessFile raFile = new RandomAccessFile(file, "rw");
					FileChannel channel = raFile.getChannel();
					// tryLock returns null while another process holds the lock, and that
					// directory is left untouched.
					FileLock lock = channel.tryLock();
					if (lock != null) {
						//lock was free, exclusive lock, can delete
						lock.release();
						channel.close();
						raFile.close();
						// Only the directory's direct children are deleted before the directory
						// itself.
						File[] leftovers = directory.listFiles();
						for (File leftover : leftovers)
							leftover.delete();
						directory.delete();
					} else {
						raFile.close();
					}
					// Only one lock file is expected per directory, so the scan stops once it is
					// found.
					break;
				}
			}
		}
		
		// The process directory and its lock are created only once. lock() blocks until the
		// exclusive lock is granted.
		if (repositoryDirectory == null) {
			repositoryDirectory = new File(rootDirectory, REPOSITORY_TOKEN);
			repositoryDirectory.mkdir();
			if (repositoryLock == null) {
				File lock = new File(repositoryDirectory, LOCK_TOKEN + "_" + REPOSITORY_TOKEN);
				lock.createNewFile();
				RandomAccessFile raFile = new RandomAccessFile(lock, "rw");
				repositoryLock = raFile.getChannel().lock();
				// The file stays open for the life of the process so the lock remains held.
			}
		}
	}
	
	protected synchronized void addRepositorySizeBytes(int bytes) {
		repositorySizeBytes += bytes;
	}
	
	/**
	 * Only checks and does not record anything. Callers add the bytes separately with
	 * addRepositorySizeBytes. With 104857000 bytes stored, adding 1000 throws, because 104858000
	 * exceeds 104857600.
	 */
	protected synchronized void validateRepositorySize(int newBytes) 
	throws IOException {
		if (repositorySizeBytes + newBytes > MAX_REPOSITORY_SIZE_BYTES)
			throw new IOException("Maximum repository size exceeded");
	}
	
	public abstract ListenableFuture<String> addFile(byte[] file)
	throws UnsupportedEncodingException;
	
	public abstract ListenableFuture<Void> addToFile(byte[] content, String filename);
	
	public abstract ListenableFuture<byte[]> getFileBytes(String fileId);
	
	public abstract File getFile(String fileId);
	
	public abstract void reset();

	public abstract void deleteFile(String fileId);
	
}

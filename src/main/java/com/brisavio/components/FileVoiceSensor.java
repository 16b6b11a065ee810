/*
 * Runs an analysis over a file supplied either as raw bytes or as an existing file id, with no
 * recorder involved. Both public overloads funnel into performFlow, which calls analyze(),
 * registers the file through addFile, and, once the file id future completes, runs lockAnalysis()
 * on the shared executorService. The returned future completes only after that task has run.
 */
package com.brisavio.components;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public class FileVoiceSensor extends VoiceSensor {

	public FileVoiceSensor(Repository repository, Processor processor,
			Analyzer analyzer, Player player) {
		// The recorder argument is null, so audio reaches this sensor only through analyzeFile.
		super(null, repository, processor, analyzer, player);
	}
	
	public ListenableFuture<Void> analyzeFile(byte[] fileBytes) 
	throws InterruptedException, ExecutionException {
		return performFlow(fileBytes, null);
	}
	
	public ListenableFuture<Void> analyzeFile(String fileId)
	throws InterruptedException, ExecutionException {
		return performFlow(null, fileId);
	}
	
	private ListenableFuture<Void> performFlow(byte[] fileBytes, String fileId)
	throws InterruptedException, ExecutionException {
		analyze();
		// A null byte array selects the id-based addFile overload. Otherwise the bytes are added
		// with the extra flag set to true.
		ListenableFuture<String> generatedFileId = (fileBytes == null) ?
			addFile(fileId) : addFile(fileBytes, true);
		// If the addFile future fails, transformAsync never calls apply, and the returned future
		// fails with the same cause.
		return Futures.transformAsync(generatedFileId, 
			new AsyncFunction<String, Void>() {
				@Override
				public ListenableFuture<Void> apply(String input) {
					return executorService.submit(new Callable<Void>() {
						@Override
						public Void call()
						throws Exception {
							lockAnalysis();
							return null;
						}
					});
				}
			}, executorService
		);
	}

}

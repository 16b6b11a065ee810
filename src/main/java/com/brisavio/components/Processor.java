/*
 * Abstract event-dispatching component that turns a byte array into an asynchronous
 * ProcessorResult, with the processing itself left to subclasses.
 */
package com.brisavio.components;

import com.brisavio.events.ProcessorResult;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class Processor extends EventDispatcher {
	
	public abstract ListenableFuture<ProcessorResult> process(byte[] bytes);

}

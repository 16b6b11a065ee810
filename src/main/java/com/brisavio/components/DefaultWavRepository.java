/*
 * Keeps repository files as WAV files. addFile prepends a header built from the recording options
 * unless the chunk already starts with one. addToFile appends raw bytes, then rewrites the header
 * so its sizes match the new data length. The rewrite runs only after the append's future
 * completes, chaining the two tasks with Futures.transformAsync.
 */
package com.brisavio.components;

import com.brisavio.models.voice.RecordingOptions;
import com.brisavio.utils.IOUtil;
import com.google.common.primitives.Bytes;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.concurrent.Callable;

public class DefaultWavRepository extends DefaultRepository {

    /**
     * Format used for the headers of chunks that arrive without one.
     */
    private RecordingOptions options;

    public DefaultWavRepository() throws IOException {
        this(new RecordingOptions());
    }

    public DefaultWavRepository(RecordingOptions options) throws IOException {
        this.options = options;
    }

    @Override
    public ListenableFuture<String> addFile(final byte[] chunk) throws UnsupportedEncodingException {
        try {
            new WaveHeader(Arrays.copyOfRange(chunk, 0, WaveHeader.HEADER_SIZE));     // check if file already starts with a valid header
            return super.addFile(chunk);
        } catch (IOException ignored) {
            // The new header describes a data length equal to the chunk length.
            WaveHeader waveHeader = new WaveHeader(chunk.length, options);
            return super.addFile(Bytes.concat(waveHeader.getWaveHeaderBytes(), chunk));
        }
    }

    @Override
    public ListenableFuture<Void> addToFile(byte[] chunk, final String fileId) {
        // The header is rewritten only after the append completes, via Futures.transformAsync.
        ListenableFuture<Void> fileUpdate = super.addToFile(chunk, fileId);
        AsyncFunction<Void, Void> resultFunction = new AsyncFunction<Void, Void>() {
            public ListenableFuture<Void> apply(final Void result) throws Exception {
                return executorService.submit(new Callable<Void>() {
                    @Override
                    public Void call() throws Exception {
                      // Held across the read and the rewrite, so no append lands between measuring
                      // the file and replacing its header.
                      synchronized (Repository.class) {
                        // The new header keeps the sample rate, bits per sample and channel count
                        // of the old one; only the data length is new.
                        File file = getFile(fileId);
                        // Data length is the file length minus the header; for example,
                        // HEADER_SIZE + 3200 bytes on disk gives 3200.
                        int bytesSize = (int) getFile(fileId).length() - WaveHeader.HEADER_SIZE;  // dynamic size subtracting file header

                        // read the existing header (head bytes)
                        WaveHeader waveHeader = new WaveHeader(IOUtil.getFile(file.getAbsolutePath(), 0, WaveHeader.HEADER_SIZE));

                        // create new replacement head part
                        byte[] replacement = new WaveHeader(bytesSize, new RecordingOptions(waveHeader.getSampleRate(), waveHeader.getBitsPerSample(), waveHeader.getChannels())).getWaveHeaderBytes();

                        // replace bytes
                        IOUtil.replaceInFile(file.getAbsolutePath(), 0, replacement);

                        return null;
                      }
                    }
                });
            }
        };

        // actual return object
        return Futures.transformAsync(fileUpdate, resultFunction, executorService);
    }
}

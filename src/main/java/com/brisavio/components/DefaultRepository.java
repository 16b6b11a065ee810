/*
 * Stores audio chunks as files named by random UUIDs in the repository directory, writing and
 * reading them on the executor. addFile creates a file, addToFile appends to one, getFileBytes
 * reads one back, and deleteFile and reset remove them. Each write and removal runs under a lock
 * on Repository.class. There it updates the base class's size total and this instance's own byte
 * count together, so reset can subtract exactly what this instance added.
 */
package com.brisavio.components;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Iterables;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

public class DefaultRepository extends Repository {

    /**
     * Files created by addFile; these are the only ones deleteFile and reset can remove.
     */
    private List<File> files = new ArrayList<>();

    /**
     * Bytes this instance added through addFile and addToFile, minus deleted files; reset
     * subtracts it from the base class total.
     */
    private int filesSizeSum;

    public DefaultRepository() throws IOException {
    }

    @Override
    public ListenableFuture<String> addFile(final byte[] chunk) throws UnsupportedEncodingException {
        return executorService.submit(new Callable<String>() {
            @Override
            public String call() throws IOException {
                String id = UUID.randomUUID().toString();
                File file = new File(getRepositoryDirectory().getAbsolutePath(), id);
                // Marks the file for removal when the JVM exits, in case it is never deleted
                // explicitly.
                file.deleteOnExit();

                synchronized (Repository.class) {
                    // The size check, the write and the total update happen under one lock, so
                    // concurrent writers cannot interleave between check and update.
                    validateRepositorySize(chunk.length);

                    try (FileOutputStream fos = new FileOutputStream(file)) {
                        fos.write(chunk);
                    } catch (IOException e) {
                        file.delete();
                        throw e;
                    }

                    addRepositorySizeBytes(chunk.length);
                    files.add(file);
                    filesSizeSum += chunk.length;
                }

                return id;
            }
        });
    }

    @Override
    public ListenableFuture<Void> addToFile(final byte[] chunk, final String fileId) {
        return executorService.submit(new Callable<Void>() {
            @Override
            public Void call() throws IOException {
                File file = new File(getRepositoryDirectory().getAbsolutePath(), fileId);

                file.deleteOnExit();

                synchronized (Repository.class) {
                    validateRepositorySize(chunk.length);

                    // Mode rw creates the file if it is missing, and seeking to the current length
                    // makes the write an append.
                    try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
                        raf.seek(file.length());
                        raf.write(chunk);
                    }

                    // Appended bytes count toward the totals, but the file is not added to files,
                    // so reset deletes it only if addFile created it.
                    addRepositorySizeBytes(chunk.length);
                    filesSizeSum += chunk.length;
                }

                return null;
            }
        });
    }

    @Override
    public ListenableFuture<byte[]> getFileBytes(final String fileId) {
        return executorService.submit(new Callable<byte[]>() {
            @Override
            public byte[] call() throws IOException {
                // Reads under the same lock, so a concurrent append cannot change the file
                // mid-read.
                synchronized (Repository.class) {
                    File file = new File(getRepositoryDirectory().getAbsolutePath(), fileId);

                    //create output stream
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    try (FileInputStream is = new FileInputStream(file)) {
                        //create a buffer...
                        byte[] buffer = new byte[16384];
                        int n = 0;
                        // Copies 16 KB blocks until read returns -1 at end of file.
                        while (-1 != (n = is.read(buffer, 0, buffer.length))) {
                            //copy bytes from input to output
                            output.write(buffer, 0, n);
                        }
                    } finally {
                        output.flush();
                    }

                    //return byte array
                    return output.toByteArray();
                }
            }
        });
    }

    @Override
    public File getFile(String fileId) {
        return new File(getRepositoryDirectory().getAbsolutePath(), fileId);
    }

    @Override
    public void deleteFile(String fileId) {
        synchronized (Repository.class) {
            // Only files recorded by addFile are matched by name; an unknown id does nothing.
            File file = Iterables.getFirst(Collections2.filter(files, new Predicate<File>() {
                @Override
                public boolean apply(File file) {
                    return file.getName().equals(fileId);
                }
            }), null);

            if (file != null) {
                // The length is read before deleting, so the totals drop by the file's current
                // size.
                int length = (int) file.length();
                addRepositorySizeBytes(length * -1);
                filesSizeSum = filesSizeSum - length;
                file.delete();
            }
        }
    }

    @Override
    public void close() {
        reset();
    }

    @Override
    public void reset() {
        synchronized (Repository.class) {
            for (File file : files) {
                file.delete();
            }

            files = new ArrayList<>();

            // Subtracts everything this instance added in one step, then zeroes its own count.
            addRepositorySizeBytes(filesSizeSum * -1);
            filesSizeSum = 0;
        }
    }
}

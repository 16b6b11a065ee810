/*
 * Stores and loads Gson-encoded objects as files in the app's private storage. write serializes a
 * value using its Type and writes the text. read reads that text back and parses it with the same
 * Type. delete removes the file from the same files directory. Both directions share a Gson setup
 * that accepts NaN and infinite floating values, so such fields survive a round trip.
 */
package com.syrira.realgreen.tool;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;

public class FilesUtil {

    private FilesUtil(){
        // prevent instantiation by private constructor
        // because all methods are static
    }

    /**
     * A new Gson is built on each call; serializeSpecialFloatingPointValues lets NaN and Infinity
     * be written instead of raising an error.
     */
    private static Gson getJsonBuilder(){
        return new GsonBuilder().serializeSpecialFloatingPointValues().create();
    }

    public static <T> T read(
        Context context,
        String path,
        Type type
    ) throws IOException{
        InputStream fis = null;
        String json;
        try{
            // openFileInput throws FileNotFoundException when no file exists at path, so callers
            // see a missing file as an IOException.
            fis = context.openFileInput(path);
            if( fis != null ){
                InputStreamReader isr = new InputStreamReader( fis );
                BufferedReader reader = new BufferedReader( isr );
                StringBuilder builder = new StringBuilder(  );
                String line;
                // readLine strips line endings, but the joined text is still valid JSON because
                // JSON strings cannot hold raw newlines.
                while(( line = reader.readLine() ) != null ){
                    builder.append( line );
                }
                json = builder.toString();
            } else {
                json = "";
            }
        } finally {
            if( fis != null ){
                fis.close();
            }
        }

        // Gson returns null for empty text, so an empty file yields null rather than an exception.
        return getJsonBuilder().fromJson( json, type );
    }

    public static <T> void write(
        Context context,
        String path,
        T value,
        Type type
    ) throws IOException{
        String json = getJsonBuilder().toJson( value, type );

        OutputStreamWriter osw = null;
        try{
            osw = new OutputStreamWriter(
                context.openFileOutput(
                    path,
                    4 // mode flag 4 (no append bit): existing content is overwritten
                )
            );
            osw.write( json );
        } finally {
            if( osw != null ){
                osw.close();
            }
        }
    }

    public static void delete(
        Context context,
        String path
    ) throws FileNotFoundException{
        File file = new File(context.getFilesDir(), path);
        // The boolean result of delete is not checked, so the call returns the same way whether or
        // not a file was removed.
        file.delete();
    }
}

/*
 * Converts a compilation's batch list to JSON text and back through one Gson instance built per
 * converter. Both methods share that instance, so the File adapter registered on it applies to
 * every File field inside each CompilationBatch, in either direction. The list's element type is
 * given explicitly when reading.
 */
package app.db.converter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.pelleria.daylee.model.CompilationBatch;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Room type converter for a compilation's batches: stored as a JSON array of CompilationBatch
 * objects, their files written as paths. Null stays null both ways.
 */
public final class BatchesConverter {
    private final Gson gson = new GsonBuilder().registerTypeAdapter(File.class, new TypeAdapter<File>() {
        @Override
        public void write(JsonWriter out, File file) throws IOException {
            if (file == null) {
                out.nullValue();
            } else {
                out.value(file.getPath());
            }
        }

        @Override
        public File read(JsonReader in) throws IOException {
            // A JSON null has to be consumed with nextNull so the reader moves past it; calling
            // nextString on a null token would throw.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return new File(in.nextString());
        }
    }).create();

    public String batchesToString(List<CompilationBatch> batches) {
        return batches == null ? null : gson.toJson(batches);
    }

    public List<CompilationBatch> stringToBatches(String value) {
        // The anonymous TypeToken subclass keeps the List<CompilationBatch> element type at run
        // time, so Gson builds CompilationBatch objects rather than generic maps.
        return value == null ? null : gson.<List<CompilationBatch>>fromJson(value, new TypeToken<List<CompilationBatch>>() {}.getType());
    }
}

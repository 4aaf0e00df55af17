/*
 * Part of the backend stand-in (see Backend): its in-memory data. Each table is a list of JSON
 * objects with a string "id"; the master lists come from seed.json, the rest is written by the
 * scripts the app calls.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class Store {

    /** How rows stamp their times. */
    public static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();
    /** Uploaded and generated files by name, served under Backend.FILES. */
    public final Map<String, byte[]> files = new HashMap<>();

    static Store seeded() {
        Store store = new Store();
        try (InputStreamReader in = new InputStreamReader(
                Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(in).getAsJsonObject();
            for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
                for (JsonElement row : table.getValue().getAsJsonArray()) {
                    store.insert(table.getKey(), row.getAsJsonObject());
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("seed.json", e);
        }
        return store;
    }

    /** The rows of a table (the live list; empty when the table is new). */
    public synchronized List<JsonObject> all(String table) {
        return tables.computeIfAbsent(table, t -> new ArrayList<>());
    }

    /** Adds a row; a row without an id gets the next number of its table. Returns the row. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        int last = lastIds.getOrDefault(table, 0);
        if (row.has("id")) {
            try {
                last = Math.max(last, Integer.parseInt(row.get("id").getAsString()));
            } catch (NumberFormatException ignored) {
                // a non-numeric id is kept as it is
            }
        } else {
            last++;
            row.addProperty("id", String.valueOf(last));
        }
        lastIds.put(table, last);
        all(table).add(row);
        return row;
    }

    public synchronized List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : all(table)) {
            if (test.test(row)) out.add(row);
        }
        return out;
    }

    /** Rows whose key equals value (compared as strings). */
    public List<JsonObject> where(String table, String key, String value) {
        return where(table, row -> value.equals(text(row, key)));
    }

    /** The first row whose key equals value, or null. */
    public JsonObject find(String table, String key, String value) {
        List<JsonObject> rows = where(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public JsonObject byId(String table, String id) {
        return find(table, "id", id);
    }

    /** Removes the rows whose key equals value; returns how many went. */
    public synchronized int delete(String table, String key, String value) {
        List<JsonObject> rows = all(table);
        int before = rows.size();
        rows.removeIf(row -> value.equals(text(row, key)));
        return before - rows.size();
    }

    /** A copy of the table as a JsonArray. */
    public JsonArray array(String table) {
        return Backend.array(new ArrayList<>(all(table)));
    }

    /** A row's value as a string ("" when absent or null). */
    public static String text(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A row's value as a whole number (0 when absent or not a number). */
    public static int integer(JsonObject row, String key) {
        return (int) number(text(row, key));
    }

    /** A number written as text; 0 when blank or not a number. */
    public static double number(String s) {
        try {
            return s.trim().isEmpty() ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** This moment as a row's time stamp. */
    public static String now() {
        return LocalDateTime.now().format(STAMP);
    }
}

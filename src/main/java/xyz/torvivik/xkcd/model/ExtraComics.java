/*
 * Holds one extra comic as the object store keeps it. The nested converter turns its links list
 * into a single JSON string on the way in and back into a list on the way out.
 */
package xyz.torvivik.xkcd.model;

import java.util.ArrayList;
import java.util.List;

import io.objectbox.converter.PropertyConverter;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * An extra comic; num is its number and the store's id, assigned by the app.
 */
public class ExtraComics {

    public long num;
    public String title;
    public String date;
    public String img;
    public String explainUrl;
    public String explainContent;
    public List<String> links;

    public ExtraComics() {
    }

    /**
     * Stores the links as one JSON array string.
     */
    public static class ListConverter implements PropertyConverter<List<String>, String> {

        @Override
        public List<String> convertToEntityProperty(String databaseValue) {
            // Null stays null in both directions. An empty list is stored as "[]" and read back as
            // an empty list.
            if (databaseValue == null) {
                return null;
            }
            try {
                final JSONArray array = new JSONArray(databaseValue);
                final List<String> list = new ArrayList<>(array.length());
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.getString(i));
                }
                return list;
            } catch (JSONException e) {
                // A stored value that is not a JSON array fails the read instead of giving a
                // partial list.
                throw new IllegalArgumentException(e);
            }
        }

        @Override
        public String convertToDatabaseValue(List<String> entityProperty) {
            return entityProperty == null ? null : new JSONArray(entityProperty).toString();
        }
    }
}

package k.a;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.converter.PropertyConverter;

/**
 * Stand-in: ObjectBox's Property under the short name the entity files build, with the three
 * constructors they call.
 */
public class g_2<T> extends Property<T> {

    public g_2(EntityInfo<T> entity, int ordinal, int id, Class<?> type, String name) {
        super(entity, ordinal, id, type, name);
    }

    public g_2(EntityInfo<T> entity, int ordinal, int id, Class<?> type, String name, boolean isId, String dbName) {
        super(entity, ordinal, id, type, name, isId, dbName);
    }

    public g_2(EntityInfo<T> entity, int ordinal, int id, Class<?> type, String name, boolean isId, String dbName,
               Class<? extends PropertyConverter> converterClass, Class<?> customType) {
        super(entity, ordinal, id, type, name, isId, dbName, converterClass, customType);
    }
}

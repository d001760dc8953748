package k.a;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Stand-in: ObjectBox's EntityInfo under the short name the entity files implement. Each getter
 * hands on to the short-named method the entity files write.
 */
public interface d<T> extends EntityInfo<T> {

    Property<T>[] p();

    Class<T> q();

    String j();

    IdGetter<T> n();

    CursorFactory<T> k();

    @Override
    default Property<T>[] getAllProperties() {
        return p();
    }

    @Override
    default Class<T> getEntityClass() {
        return q();
    }

    @Override
    default String getEntityName() {
        return j();
    }

    @Override
    default String getDbName() {
        return j();
    }

    @Override
    default IdGetter<T> getIdGetter() {
        return n();
    }

    @Override
    default CursorFactory<T> getCursorFactory() {
        return k();
    }

    @Override
    default Property<T> getIdProperty() {
        for (Property<T> property : p()) {
            if (property.isId) {
                return property;
            }
        }
        return null;
    }

    /** The entity files carry no model entity id; only relations and panic mode ask for it. */
    @Override
    default int getEntityId() {
        throw new UnsupportedOperationException("No model entity id for " + j());
    }
}

/*
 * Describes the ExtraComics entity to ObjectBox. Static fields hold its class, cursor factory, id
 * getter and one Property per stored field, and the EntityInfo methods return these shared
 * objects. The static block builds the Property objects and collects them into properties in
 * ordinal order; they can also be used to build queries on the box. The id is the num value, read
 * by ExtraComicsIdGetter. The entity has entity id 2 and seven properties, and links is stored
 * through a converter.
 */
package app.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

import xyz.torvivik.xkcd.model.ExtraComics;
import xyz.torvivik.xkcd.model.ExtraComicsCursor;

/**
 * Properties for entity "ExtraComics".
 */
public final class ExtraComicsEntity implements EntityInfo<ExtraComics> {

    public final static Class<ExtraComics> entityClass = ExtraComics.class;

    public final static CursorFactory<ExtraComics> cursorFactory = new ExtraComicsCursor.Factory();

    public final static ExtraComicsIdGetter idGetter = new ExtraComicsIdGetter();

    /**
     * Must stay above the static block, because static initialisers run in textual order and each
     * Property is handed this instance as its owner.
     */
    public final static ExtraComicsEntity entity = new ExtraComicsEntity();

    /** Value of {@link ExtraComics}'s properties */
    public static final Property<ExtraComics> numProperty;
    public static final Property<ExtraComics> titleProperty;
    public static final Property<ExtraComics> dateProperty;
    public static final Property<ExtraComics> imgProperty;
    public static final Property<ExtraComics> explainUrlProperty;
    public static final Property<ExtraComics> explainContentProperty;
    public static final Property<ExtraComics> linksProperty;

    /** Value of entity's properties */
    public static final Property<ExtraComics>[] properties;


    static {
        // The first int is the ordinal, the index in properties, and the second is the model
        // property id; true and "num" mark num as the id property and give its database name.
        numProperty = new Property<>(entity, 0, 1, long.class, "num", true, "num");
        titleProperty = new Property<>(entity, 1, 2, String.class, "title");
        dateProperty = new Property<>(entity, 2, 3, String.class, "date");
        imgProperty = new Property<>(entity, 3, 4, String.class, "img");
        // Property ids need not follow the ordinals: explainUrl has ordinal 4 but id 7, and
        // explainContent has ordinal 5 but id 9.
        explainUrlProperty = new Property<>(entity, 4, 7, String.class, "explainUrl");
        explainContentProperty = new Property<>(entity, 5, 9, String.class, "explainContent");
        // The List field is persisted as a String, with ExtraComics.ListConverter converting
        // between the two and List.class as the type the entity exposes.
        linksProperty = new Property<>(entity, 6, 6, String.class, "links", false, "links", ExtraComics.ListConverter.class, List.class);
        // Array order must match the ordinals above, since getAllProperties returns this array as
        // it stands.
        properties = new Property[]{numProperty, titleProperty, dateProperty, imgProperty, explainUrlProperty, explainContentProperty, linksProperty};
    }

    /** Value of properties */

    @Override
    public Property<ExtraComics>[] getAllProperties() {
        return properties;
    }

    @Override
    public Property<ExtraComics> getIdProperty() {
        return numProperty;
    }

    @Override
    public Class<ExtraComics> getEntityClass() {
        return entityClass;
    }

    @Override
    public int getEntityId() {
        return 2;
    }

    @Override
    public String getEntityName() {
        return "ExtraComics";
    }

    @Override
    public String getDbName() {
        return getEntityName();
    }

    @Override
    public IdGetter<ExtraComics> getIdGetter() {
        return idGetter;
    }

    @Override
    public CursorFactory<ExtraComics> getCursorFactory() {
        return cursorFactory;
    }

    public static final class ExtraComicsIdGetter implements IdGetter<ExtraComics> {
        @Override
        public long getId(ExtraComics object) {
            // Reads num directly, so the object's num is its ObjectBox id.
            return object.num;
        }
    }
}

/*
 * Describes the WhatIfArticle entity to ObjectBox. Static fields hold the class, cursor factory,
 * id getter and one Property for each of its eight fields, and the EntityInfo methods return these
 * shared objects. The static block creates each Property with an ordinal and a model property id
 * and gathers them into properties in ordinal order. num is the id property and
 * WhatIfArticleIdGetter reads it; the entity id is 3. Alongside strings it stores two boolean
 * flags and a long thumb count.
 */
package app.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import xyz.torvivik.xkcd.model.WhatIfArticle;
import xyz.torvivik.xkcd.model.WhatIfArticleCursor;

/**
 * Properties for entity "WhatIfArticle".
 */
public final class WhatIfArticleEntity implements EntityInfo<WhatIfArticle> {

    public final static Class<WhatIfArticle> entityClass = WhatIfArticle.class;

    public final static CursorFactory<WhatIfArticle> cursorFactory = new WhatIfArticleCursor.Factory();

    public final static WhatIfArticleIdGetter idGetter = new WhatIfArticleIdGetter();

    /**
     * Initialised before the static block runs, which is required because every Property
     * constructor below receives this instance.
     */
    public final static WhatIfArticleEntity entity = new WhatIfArticleEntity();

    /** Value of {@link WhatIfArticle}'s properties */
    public static final Property<WhatIfArticle> numProperty;
    public static final Property<WhatIfArticle> titleProperty;
    public static final Property<WhatIfArticle> featureImgProperty;
    public static final Property<WhatIfArticle> contentProperty;
    public static final Property<WhatIfArticle> dateInStringProperty;
    public static final Property<WhatIfArticle> isFavoriteProperty;
    public static final Property<WhatIfArticle> hasThumbedProperty;
    public static final Property<WhatIfArticle> thumbCountProperty;

    /** Value of entity's properties */
    public static final Property<WhatIfArticle>[] properties;


    static {
        // Ordinal 0 and property id 1; true and "num" make num the id property with that database
        // name.
        numProperty = new Property<>(entity, 0, 1, long.class, "num", true, "num");
        titleProperty = new Property<>(entity, 1, 2, String.class, "title");
        featureImgProperty = new Property<>(entity, 2, 3, String.class, "featureImg");
        contentProperty = new Property<>(entity, 3, 4, String.class, "content");
        // The property id jumps to 12 while the ordinal is 4; ids and ordinals are independent
        // numbers.
        dateInStringProperty = new Property<>(entity, 4, 12, String.class, "dateInString");
        isFavoriteProperty = new Property<>(entity, 5, 5, boolean.class, "isFavorite");
        hasThumbedProperty = new Property<>(entity, 6, 6, boolean.class, "hasThumbed");
        thumbCountProperty = new Property<>(entity, 7, 7, long.class, "thumbCount");
        // Listed in ordinal order, 0 to 7, matching the second constructor argument of each
        // Property.
        properties = new Property[]{numProperty, titleProperty, featureImgProperty, contentProperty, dateInStringProperty, isFavoriteProperty, hasThumbedProperty, thumbCountProperty};
    }

    /** Value of properties */

    @Override
    public Property<WhatIfArticle>[] getAllProperties() {
        return properties;
    }

    @Override
    public Property<WhatIfArticle> getIdProperty() {
        return numProperty;
    }

    @Override
    public Class<WhatIfArticle> getEntityClass() {
        return entityClass;
    }

    @Override
    public int getEntityId() {
        // Entity id 3, distinct from the ids 1 and 2 returned by XkcdPicEntity and
        // ExtraComicsEntity.
        return 3;
    }

    @Override
    public String getEntityName() {
        return "WhatIfArticle";
    }

    @Override
    public String getDbName() {
        return getEntityName();
    }

    @Override
    public IdGetter<WhatIfArticle> getIdGetter() {
        return idGetter;
    }

    @Override
    public CursorFactory<WhatIfArticle> getCursorFactory() {
        return cursorFactory;
    }

    public static final class WhatIfArticleIdGetter implements IdGetter<WhatIfArticle> {
        @Override
        public long getId(WhatIfArticle object) {
            // Returns num as stored, so the article's number is its database key.
            return object.num;
        }
    }
}

package app.data.entity;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import xyz.torvivik.xkcd.model.WhatIfArticle;
import xyz.torvivik.xkcd.model.WhatIfArticleCursor;

/**
 * Properties for entity "WhatIfArticle".
 */
public final class WhatIfArticleEntity implements k.a.d<WhatIfArticle> {

    public final static Class<WhatIfArticle> entityClass = WhatIfArticle.class;

    public final static CursorFactory<WhatIfArticle> cursorFactory = new WhatIfArticleCursor.Factory();

    public final static WhatIfArticleIdGetter idGetter = new WhatIfArticleIdGetter();

    /**
     * entity must precede the static block, since static fields initialize in textual order;
     * placed later, the properties would receive null instead of this instance.
     */
    public final static WhatIfArticleEntity entity = new WhatIfArticleEntity();

    /** Value of {@link WhatIfArticle}'s properties */
    public static final k.a.g_2<WhatIfArticle> numProperty;
    public static final k.a.g_2<WhatIfArticle> titleProperty;
    public static final k.a.g_2<WhatIfArticle> featureImgProperty;
    public static final k.a.g_2<WhatIfArticle> contentProperty;
    public static final k.a.g_2<WhatIfArticle> dateInStringProperty;
    public static final k.a.g_2<WhatIfArticle> isFavoriteProperty;
    public static final k.a.g_2<WhatIfArticle> hasThumbedProperty;
    public static final k.a.g_2<WhatIfArticle> thumbCountProperty;

    /** Value of entity's properties */
    public static final k.a.g_2<WhatIfArticle>[] properties;


    static {
        numProperty = new k.a.g_2<>(entity, 0, 1, long.class, "num", true, "num");
        titleProperty = new k.a.g_2<>(entity, 1, 2, String.class, "title");
        featureImgProperty = new k.a.g_2<>(entity, 2, 3, String.class, "featureImg");
        contentProperty = new k.a.g_2<>(entity, 3, 4, String.class, "content");
        // The raw Class local makes this construction unchecked, but the arguments are the same as
        // passing String.class and "dateInString" inline.
        Class DATE_TYPE = String.class;
        String NAME = "dateInString";
        dateInStringProperty = new k.a.g_2<>(entity, 4, 12, DATE_TYPE, NAME);
        isFavoriteProperty = new k.a.g_2<>(entity, 5, 5, boolean.class, "isFavorite");
        hasThumbedProperty = new k.a.g_2<>(entity, 6, 6, boolean.class, "hasThumbed");
        // thumbCount is a long, while isFavorite and hasThumbed are booleans.
        thumbCountProperty = new k.a.g_2<>(entity, 7, 7, long.class, "thumbCount");
        // Keep the array in the order of the first index argument, 0 through 7.
        properties = new k.a.g_2[]{numProperty, titleProperty, featureImgProperty, contentProperty, dateInStringProperty, isFavoriteProperty, hasThumbedProperty, thumbCountProperty};
    }

    /** Value of properties */

    @Override
    public k.a.g_2<WhatIfArticle>[] p() {
        return properties;
    }

    @Override
    public Class<WhatIfArticle> q() {
        return entityClass;
    }

    @Override
    public String j() {
        return "WhatIfArticle";
    }

    @Override
    public IdGetter<WhatIfArticle> n() {
        return idGetter;
    }

    @Override
    public CursorFactory<WhatIfArticle> k() {
        return cursorFactory;
    }

    public static final class WhatIfArticleIdGetter implements IdGetter<WhatIfArticle> {
        @Override
        public long getId(WhatIfArticle object) {
            return object.num;
        }
    }
}

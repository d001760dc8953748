package app.data.entity;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

import xyz.torvivik.xkcd.model.ExtraComics;
import xyz.torvivik.xkcd.model.ExtraComicsCursor;

/**
 * Properties for entity "ExtraComics".
 */
public final class ExtraComicsEntity implements k.a.d<ExtraComics> {

    /**
     * entity must stay declared above the static block. Static fields initialize in textual order,
     * so declaring it below would pass null into every property built there.
     */
    public final static Class<ExtraComics> entityClass = ExtraComics.class;

    public final static CursorFactory<ExtraComics> cursorFactory = new ExtraComicsCursor.Factory();

    public final static ExtraComicsIdGetter idGetter = new ExtraComicsIdGetter();

    public final static ExtraComicsEntity entity = new ExtraComicsEntity();

    /** Value of {@link ExtraComics}'s properties */
    public static final k.a.g_2<ExtraComics> numProperty;
    public static final k.a.g_2<ExtraComics> titleProperty;
    public static final k.a.g_2<ExtraComics> dateProperty;
    public static final k.a.g_2<ExtraComics> imgProperty;
    public static final k.a.g_2<ExtraComics> explainUrlProperty;
    public static final k.a.g_2<ExtraComics> explainContentProperty;
    public static final k.a.g_2<ExtraComics> linksProperty;

    /** Value of entity's properties */
    public static final k.a.g_2<ExtraComics>[] properties;


    static {
        // Only num gets the extra true flag and a repeated name among these properties. The array
        // at the end lists them in the order of their first index argument, 0 through 6.
        numProperty = new k.a.g_2<>(entity, 0, 1, long.class, "num", true, "num");
        titleProperty = new k.a.g_2<>(entity, 1, 2, String.class, "title");
        dateProperty = new k.a.g_2<>(entity, 2, 3, String.class, "date");
        imgProperty = new k.a.g_2<>(entity, 3, 4, String.class, "img");
        explainUrlProperty = new k.a.g_2<>(entity, 4, 7, String.class, "explainUrl");
        explainContentProperty = new k.a.g_2<>(entity, 5, 9, String.class, "explainContent");
        // links is declared with String.class but also names ExtraComics.ListConverter and
        // List.class, so its List value goes through that converter.
        linksProperty = new k.a.g_2<>(entity, 6, 6, String.class, "links", false, "links", ExtraComics.ListConverter.class, List.class);
        properties = new k.a.g_2[]{numProperty, titleProperty, dateProperty, imgProperty, explainUrlProperty, explainContentProperty, linksProperty};
    }

    /** Value of properties */

    @Override
    public k.a.g_2<ExtraComics>[] p() {
        return properties;
    }

    @Override
    public Class<ExtraComics> q() {
        return entityClass;
    }

    @Override
    public String j() {
        // This string is the same as the entity class's simple name.
        return "ExtraComics";
    }

    @Override
    public IdGetter<ExtraComics> n() {
        return idGetter;
    }

    @Override
    public CursorFactory<ExtraComics> k() {
        return cursorFactory;
    }

    public static final class ExtraComicsIdGetter implements IdGetter<ExtraComics> {
        @Override
        public long getId(ExtraComics object) {
            return object.num;
        }
    }
}

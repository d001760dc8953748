package app.data.entity;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import xyz.torvivik.xkcd.model.XkcdPic;
import xyz.torvivik.xkcd.model.XkcdPicCursor;

/**
 * Properties for entity "XkcdPic".
 */
public final class XkcdPicEntity implements k.a.d<XkcdPic> {

    public final static Class<XkcdPic> entityClass = XkcdPic.class;

    public final static CursorFactory<XkcdPic> cursorFactory = new XkcdPicCursor.Factory();

    public final static XkcdPicIdGetter idGetter = new XkcdPicIdGetter();

    /**
     * entity must stay declared above the static block. Static fields initialize in textual order,
     * so moving it below would hand null to each property.
     */
    public final static XkcdPicEntity entity = new XkcdPicEntity();

    /** Value of {@link XkcdPic}'s properties */
    public static final k.a.g_2<XkcdPic> yearProperty;
    public static final k.a.g_2<XkcdPic> monthProperty;
    public static final k.a.g_2<XkcdPic> dayProperty;
    public static final k.a.g_2<XkcdPic> numProperty;
    public static final k.a.g_2<XkcdPic> altProperty;
    public static final k.a.g_2<XkcdPic> widthProperty;
    public static final k.a.g_2<XkcdPic> heightProperty;
    public static final k.a.g_2<XkcdPic> isFavoriteProperty;
    public static final k.a.g_2<XkcdPic> hasThumbedProperty;
    public static final k.a.g_2<XkcdPic> titleProperty;
    public static final k.a.g_2<XkcdPic> imgProperty;

    /** Value of entity's properties */
    public static final k.a.g_2<XkcdPic>[] properties;


    static {
        yearProperty = new k.a.g_2<>(entity, 0, 1, String.class, "year");
        monthProperty = new k.a.g_2<>(entity, 1, 2, String.class, "month");
        dayProperty = new k.a.g_2<>(entity, 2, 3, String.class, "day");
        numProperty = new k.a.g_2<>(entity, 3, 4, long.class, "num", true, "num");
        // The name string is "_alt", not "alt", and title below likewise uses "_title". Keep these
        // strings as written even though the Java fields drop the underscore.
        altProperty = new k.a.g_2<>(entity, 4, 7, String.class, "_alt");
        // width and height are int and the two flags are boolean; the other non-key values are
        // String.
        widthProperty = new k.a.g_2<>(entity, 5, 12, int.class, "width");
        heightProperty = new k.a.g_2<>(entity, 6, 13, int.class, "height");
        isFavoriteProperty = new k.a.g_2<>(entity, 7, 10, boolean.class, "isFavorite");
        hasThumbedProperty = new k.a.g_2<>(entity, 8, 14, boolean.class, "hasThumbed");
        titleProperty = new k.a.g_2<>(entity, 9, 5, String.class, "_title");
        imgProperty = new k.a.g_2<>(entity, 10, 6, String.class, "img");
        // The array order follows the first index argument, 0 through 10, not the order of the
        // second numbers, which skip and jump.
        properties = new k.a.g_2[]{yearProperty, monthProperty, dayProperty, numProperty, altProperty, widthProperty, heightProperty, isFavoriteProperty, hasThumbedProperty, titleProperty, imgProperty};
    }

    /** Value of properties */

    @Override
    public k.a.g_2<XkcdPic>[] p() {
        return properties;
    }

    @Override
    public Class<XkcdPic> q() {
        return entityClass;
    }

    @Override
    public String j() {
        return "XkcdPic";
    }

    @Override
    public IdGetter<XkcdPic> n() {
        return idGetter;
    }

    @Override
    public CursorFactory<XkcdPic> k() {
        return cursorFactory;
    }

    public static final class XkcdPicIdGetter implements IdGetter<XkcdPic> {
        @Override
        public long getId(XkcdPic object) {
            return object.num;
        }
    }
}

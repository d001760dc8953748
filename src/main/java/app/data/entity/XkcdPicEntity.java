/*
 * Describes the XkcdPic entity to ObjectBox. Static fields hold the class, cursor factory, id
 * getter and eleven Property objects, which the static block builds and collects into properties
 * in ordinal order. The EntityInfo methods return these shared objects, with entity id 1. The id
 * property is num, read by XkcdPicIdGetter, even though num is not the first property. The date is
 * kept as three string fields, and the image size as two ints.
 */
package app.data.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import xyz.torvivik.xkcd.model.XkcdPic;
import xyz.torvivik.xkcd.model.XkcdPicCursor;

/**
 * Properties for entity "XkcdPic".
 */
public final class XkcdPicEntity implements EntityInfo<XkcdPic> {

    public final static Class<XkcdPic> entityClass = XkcdPic.class;

    public final static CursorFactory<XkcdPic> cursorFactory = new XkcdPicCursor.Factory();

    public final static XkcdPicIdGetter idGetter = new XkcdPicIdGetter();

    /**
     * Declared before the static block so it is already set when each Property receives it as
     * owner; static initialisers run top to bottom.
     */
    public final static XkcdPicEntity entity = new XkcdPicEntity();

    /** Value of {@link XkcdPic}'s properties */
    public static final Property<XkcdPic> yearProperty;
    public static final Property<XkcdPic> monthProperty;
    public static final Property<XkcdPic> dayProperty;
    public static final Property<XkcdPic> numProperty;
    public static final Property<XkcdPic> altProperty;
    public static final Property<XkcdPic> widthProperty;
    public static final Property<XkcdPic> heightProperty;
    public static final Property<XkcdPic> isFavoriteProperty;
    public static final Property<XkcdPic> hasThumbedProperty;
    public static final Property<XkcdPic> titleProperty;
    public static final Property<XkcdPic> imgProperty;

    /** Value of entity's properties */
    public static final Property<XkcdPic>[] properties;


    static {
        yearProperty = new Property<>(entity, 0, 1, String.class, "year");
        monthProperty = new Property<>(entity, 1, 2, String.class, "month");
        dayProperty = new Property<>(entity, 2, 3, String.class, "day");
        // The id property sits at ordinal 3, not 0; getIdProperty returns it explicitly, so its
        // position in the array does not matter.
        numProperty = new Property<>(entity, 3, 4, long.class, "num", true, "num");
        // Registered under the name "_alt", with ordinal 4 and property id 7.
        altProperty = new Property<>(entity, 4, 7, String.class, "_alt");
        widthProperty = new Property<>(entity, 5, 12, int.class, "width");
        heightProperty = new Property<>(entity, 6, 13, int.class, "height");
        isFavoriteProperty = new Property<>(entity, 7, 10, boolean.class, "isFavorite");
        hasThumbedProperty = new Property<>(entity, 8, 14, boolean.class, "hasThumbed");
        // Ordinal 9 but property id 5, the clearest case of ids not following array order.
        titleProperty = new Property<>(entity, 9, 5, String.class, "_title");
        imgProperty = new Property<>(entity, 10, 6, String.class, "img");
        // Order here must equal the ordinals 0 to 10 given above.
        properties = new Property[]{yearProperty, monthProperty, dayProperty, numProperty, altProperty, widthProperty, heightProperty, isFavoriteProperty, hasThumbedProperty, titleProperty, imgProperty};
    }

    /** Value of properties */

    @Override
    public Property<XkcdPic>[] getAllProperties() {
        return properties;
    }

    @Override
    public Property<XkcdPic> getIdProperty() {
        return numProperty;
    }

    @Override
    public Class<XkcdPic> getEntityClass() {
        return entityClass;
    }

    @Override
    public int getEntityId() {
        // Entity id 1; the other two entity classes here use 2 and 3.
        return 1;
    }

    @Override
    public String getEntityName() {
        return "XkcdPic";
    }

    @Override
    public String getDbName() {
        return getEntityName();
    }

    @Override
    public IdGetter<XkcdPic> getIdGetter() {
        return idGetter;
    }

    @Override
    public CursorFactory<XkcdPic> getCursorFactory() {
        return cursorFactory;
    }

    public static final class XkcdPicIdGetter implements IdGetter<XkcdPic> {
        @Override
        public long getId(XkcdPic object) {
            // Returns num unchanged as the ObjectBox id.
            return object.num;
        }
    }
}

/*
 * Writes XkcdPic objects through an ObjectBox cursor. put sends year, month, day and alt in an
 * opening call, then title, img, width, height and two flags with the id in a completing call. The
 * id the store returns is copied back into num.
 */
package xyz.torvivik.xkcd.model;

import app.data.entity.XkcdPicEntity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class XkcdPicCursor extends Cursor<XkcdPic> {

    public XkcdPicCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, XkcdPicEntity.entity, boxStore);
    }

    /**
     * getId reads the entity id through this metadata getter.
     */
    private static final XkcdPicEntity.XkcdPicIdGetter ID_GETTER = XkcdPicEntity.idGetter;

    /**
     * Property ids from the entity metadata; put pairs each value with its id, or with 0 when a
     * string is null.
     */
    public final static int __ID_year = XkcdPicEntity.yearProperty.id;
    public final static int __ID_month = XkcdPicEntity.monthProperty.id;
    public final static int __ID_day = XkcdPicEntity.dayProperty.id;
    public final static int __ID__alt = XkcdPicEntity.altProperty.id;
    public final static int __ID_width = XkcdPicEntity.widthProperty.id;
    public final static int __ID_height = XkcdPicEntity.heightProperty.id;
    public final static int __ID_isFavorite = XkcdPicEntity.isFavoriteProperty.id;
    public final static int __ID_hasThumbed = XkcdPicEntity.hasThumbedProperty.id;
    public final static int __ID__title = XkcdPicEntity.titleProperty.id;
    public final static int __ID_img = XkcdPicEntity.imgProperty.id;

    @Override
    protected long getId(XkcdPic entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(XkcdPic entity) {
        int __id0 = entity.year != null ? __ID_year : 0;
        int __id1 = entity.month != null ? __ID_month : 0;
        int __id2 = entity.day != null ? __ID_day : 0;
        int __id3 = entity._alt != null ? __ID__alt : 0;
        // The opening call uses PUT_FLAG_FIRST and id 0; the date parts and alt go here.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id0, entity.year, __id1, entity.month, __id2, entity.day, __id3, entity._alt);

        int __id4 = entity._title != null ? __ID__title : 0;
        int __id5 = entity.img != null ? __ID_img : 0;
        // Width and height always go with their ids; booleans are sent as 1 or 0, and the trailing
        // zeros and nulls are slots this entity leaves unused.
        long __assignedId = collect313311(cursor, entity.num, PUT_FLAG_COMPLETE, __id4, entity._title, __id5, entity.img, 0, null, 0, null, __ID_width, entity.width, __ID_height, entity.height, __ID_isFavorite, entity.isFavorite ? 1 : 0, __ID_hasThumbed, entity.hasThumbed ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.num = __assignedId;

        return __assignedId;
    }

    /**
     * Lets the store build this cursor from a transaction and a native cursor handle.
     */
    public static final class Factory implements CursorFactory<XkcdPic> {
        @Override
        public Cursor<XkcdPic> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new XkcdPicCursor(tx, cursor, boxStore);
        }
    }
}

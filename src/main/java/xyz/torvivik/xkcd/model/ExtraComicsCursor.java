/*
 * Writes ExtraComics objects through an ObjectBox cursor. put sends the four first string fields
 * in an opening call, then explainContent, the converted links list and the id in a completing
 * call. The id the store returns is copied back into num.
 */
package xyz.torvivik.xkcd.model;

import app.data.entity.ExtraComicsEntity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class ExtraComicsCursor extends Cursor<ExtraComics> {

    /**
     * Turns the links list into its stored form; put calls it only when links is non-null.
     */
    public final ExtraComics.ListConverter linksConverter = new ExtraComics.ListConverter();

    public ExtraComicsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ExtraComicsEntity.entity, boxStore);
    }

    private static final ExtraComicsEntity.ExtraComicsIdGetter ID_GETTER = ExtraComicsEntity.idGetter;

    /**
     * Property ids from the entity metadata; put pairs each value with its id, or with 0 when the
     * value is null.
     */
    public final static int __ID_title = ExtraComicsEntity.titleProperty.id;
    public final static int __ID_date = ExtraComicsEntity.dateProperty.id;
    public final static int __ID_img = ExtraComicsEntity.imgProperty.id;
    public final static int __ID_explainUrl = ExtraComicsEntity.explainUrlProperty.id;
    public final static int __ID_explainContent = ExtraComicsEntity.explainContentProperty.id;
    public final static int __ID_links = ExtraComicsEntity.linksProperty.id;

    @Override
    protected long getId(ExtraComics entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(ExtraComics entity) {
        int __id0 = entity.title != null ? __ID_title : 0;
        int __id1 = entity.date != null ? __ID_date : 0;
        int __id2 = entity.img != null ? __ID_img : 0;
        int __id3 = entity.explainUrl != null ? __ID_explainUrl : 0;
        // The opening call uses PUT_FLAG_FIRST and id 0; the entity id is given only in the
        // completing call.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id0, entity.title, __id1, entity.date, __id2, entity.img, __id3, entity.explainUrl);

        int __id4 = entity.explainContent != null ? __ID_explainContent : 0;
        int __id5 = entity.links != null ? __ID_links : 0;
        // PUT_FLAG_COMPLETE closes the write with num as the id; the trailing 0 and null arguments
        // are slots this entity does not use.
        long __assignedId = collect313311(cursor, entity.num, PUT_FLAG_COMPLETE, __id4, entity.explainContent, __id5, __id5 != 0 ? linksConverter.convertToDatabaseValue(entity.links) : null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.num = __assignedId;

        return __assignedId;
    }

    /**
     * Lets the store build this cursor from a transaction and a native cursor handle.
     */
    public static final class Factory implements CursorFactory<ExtraComics> {
        @Override
        public Cursor<ExtraComics> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ExtraComicsCursor(tx, cursor, boxStore);
        }
    }
}

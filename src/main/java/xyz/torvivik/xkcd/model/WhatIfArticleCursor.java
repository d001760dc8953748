/*
 * Writes WhatIfArticle objects through an ObjectBox cursor. put sends the four string fields in an
 * opening call, each with id 0 when null, then the thumb count and two flags with the id in a
 * completing call. The id the store returns is copied back into num.
 */
package xyz.torvivik.xkcd.model;

import app.data.entity.WhatIfArticleEntity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class WhatIfArticleCursor extends Cursor<WhatIfArticle> {

    public WhatIfArticleCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, WhatIfArticleEntity.entity, boxStore);
    }

    /**
     * getId reads the entity id through this metadata getter.
     */
    private static final WhatIfArticleEntity.WhatIfArticleIdGetter ID_GETTER = WhatIfArticleEntity.idGetter;

    /**
     * Property ids from the entity metadata; put pairs each value with its id.
     */
    public final static int __ID_title = WhatIfArticleEntity.titleProperty.id;
    public final static int __ID_featureImg = WhatIfArticleEntity.featureImgProperty.id;
    public final static int __ID_content = WhatIfArticleEntity.contentProperty.id;
    public final static int __ID_dateInString = WhatIfArticleEntity.dateInStringProperty.id;
    public final static int __ID_thumbCount = WhatIfArticleEntity.thumbCountProperty.id;
    public final static int __ID_isFavorite = WhatIfArticleEntity.isFavoriteProperty.id;
    public final static int __ID_hasThumbed = WhatIfArticleEntity.hasThumbedProperty.id;

    @Override
    protected long getId(WhatIfArticle entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(WhatIfArticle entity) {
        int __id0 = entity.title != null ? __ID_title : 0;
        int __id1 = entity.featureImg != null ? __ID_featureImg : 0;
        int __id2 = entity.content != null ? __ID_content : 0;
        int __id3 = entity.dateInString != null ? __ID_dateInString : 0;
        // The opening call uses PUT_FLAG_FIRST and id 0; a null string goes with property id 0.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id0, entity.title, __id1, entity.featureImg, __id2, entity.content, __id3, entity.dateInString);

        // The numeric and boolean fields always go with their real ids; booleans are sent as 1 or
        // 0, e.g. isFavorite true becomes 1.
        long __assignedId = collect004000(cursor, entity.num, PUT_FLAG_COMPLETE, __ID_thumbCount, entity.thumbCount, __ID_isFavorite, entity.isFavorite ? 1 : 0, __ID_hasThumbed, entity.hasThumbed ? 1 : 0, 0, 0);
        entity.num = __assignedId;

        return __assignedId;
    }

    /**
     * Lets the store build this cursor from a transaction and a native cursor handle.
     */
    public static final class Factory implements CursorFactory<WhatIfArticle> {
        @Override
        public Cursor<WhatIfArticle> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new WhatIfArticleCursor(tx, cursor, boxStore);
        }
    }
}

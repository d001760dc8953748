/*
 * Describes the store's schema in code and hands out a store builder that knows all three
 * entities. getModel lists each entity and property with a fixed numeric id and a fixed uid. The
 * entity helper fills in each entity's name and id from its EntityInfo. builder registers the same
 * EntityInfo objects, so the store can map objects to the model. These ids and uids tie existing
 * stored data to the entries, so a property keeps its id and uid for as long as it exists.
 */
package xyz.torvivik.xkcd.model;

import app.data.entity.ExtraComicsEntity;
import app.data.entity.WhatIfArticleEntity;
import app.data.entity.XkcdPicEntity;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.EntityInfo;
import io.objectbox.ModelBuilder;
import io.objectbox.ModelBuilder.EntityBuilder;
import io.objectbox.model.EntityFlags;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

/**
 * The app's ObjectBox model: the three entities with the names and ids their entity files give.
 */
public final class MyObjectBox {

    /**
     * Marks the key property. ID_SELF_ASSIGNABLE lets the app put its own num in as the id instead
     * of having the store pick one.
     */
    private static final int ID = PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE;
    /**
     * Applied only to primitive fields, which can never hold null.
     */
    private static final int NOT_NULL = PropertyFlags.NOT_NULL;

    private MyObjectBox() {
    }

    public static BoxStoreBuilder builder() {
        final BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(XkcdPicEntity.entity);
        builder.entity(ExtraComicsEntity.entity);
        builder.entity(WhatIfArticleEntity.entity);
        return builder;
    }

    private static byte[] getModel() {
        final ModelBuilder modelBuilder = new ModelBuilder();
        // Must name the highest entity id and its uid; this uid is the one passed for
        // WhatIfArticleEntity below.
        modelBuilder.lastEntityId(3, 6728917858385255420L);
        // Zero means the model defines no indexes and no relations.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);

        // lastPropertyId is the highest property id in use, not a count of properties. XkcdPic has
        // 11 properties but ids up to 14, so 14 is passed along with the uid of hasThumbed.
        EntityBuilder b = entity(modelBuilder, XkcdPicEntity.entity, 5205605323490066251L, 14, 8078299139184509314L);
        b.property("year", PropertyType.String).id(1, 6018377334533902844L);
        b.property("month", PropertyType.String).id(2, 8472713319304757479L);
        b.property("day", PropertyType.String).id(3, 7853525932925582487L);
        b.property("num", PropertyType.Long).id(4, 9002036736248322898L).flags(ID);
        b.property("_title", PropertyType.String).id(5, 2613146435230604045L);
        b.property("img", PropertyType.String).id(6, 3463734742820333238L);
        b.property("_alt", PropertyType.String).id(7, 7319265300093306377L);
        b.property("isFavorite", PropertyType.Bool).id(10, 5430193771788204554L).flags(NOT_NULL);
        b.property("width", PropertyType.Int).id(12, 9035605217115406862L).flags(NOT_NULL);
        b.property("height", PropertyType.Int).id(13, 8320444864587480949L).flags(NOT_NULL);
        b.property("hasThumbed", PropertyType.Bool).id(14, 8078299139184509314L).flags(NOT_NULL);
        b.entityDone();

        b = entity(modelBuilder, ExtraComicsEntity.entity, 6455670204789274174L, 9, 7840024142718965787L);
        b.property("num", PropertyType.Long).id(1, 4048792436057367217L).flags(ID);
        b.property("title", PropertyType.String).id(2, 7077240053857823429L);
        b.property("date", PropertyType.String).id(3, 8758409785136304042L);
        b.property("img", PropertyType.String).id(4, 6474649572640753125L);
        // Typed as a string because ExtraComics.ListConverter turns the links list into one JSON
        // array string.
        b.property("links", PropertyType.String).id(6, 8808544034208383972L);
        b.property("explainUrl", PropertyType.String).id(7, 4340541355499307135L);
        b.property("explainContent", PropertyType.String).id(9, 7840024142718965787L);
        b.entityDone();

        b = entity(modelBuilder, WhatIfArticleEntity.entity, 6728917858385255420L, 12, 2513382044340204046L);
        b.property("num", PropertyType.Long).id(1, 5624232475965383215L).flags(ID);
        b.property("title", PropertyType.String).id(2, 6192843985505633629L);
        b.property("featureImg", PropertyType.String).id(3, 8187613073392638393L);
        b.property("content", PropertyType.String).id(4, 6366823878732169731L);
        b.property("isFavorite", PropertyType.Bool).id(5, 4996688406206279950L).flags(NOT_NULL);
        b.property("hasThumbed", PropertyType.Bool).id(6, 2161914119870492475L).flags(NOT_NULL);
        b.property("thumbCount", PropertyType.Long).id(7, 5456087773362559551L).flags(NOT_NULL);
        b.property("dateInString", PropertyType.String).id(12, 2513382044340204046L);
        b.entityDone();

        return modelBuilder.build();
    }

    private static EntityBuilder entity(ModelBuilder modelBuilder, EntityInfo<?> info, long uid,
                                        int lastPropertyId, long lastPropertyUid) {
        final EntityBuilder b = modelBuilder.entity(info.getEntityName());
        b.id(info.getEntityId(), uid).lastPropertyId(lastPropertyId, lastPropertyUid);
        // The store creates each object with the public no-arg constructor that the model classes
        // declare, then sets its fields.
        b.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        return b;
    }
}

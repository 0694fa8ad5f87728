package com.zenrezo.asman.base;

/**
 * BaseDBModel: a row of a local table. DataProvider fills and stores its fields by column name.
 */
public abstract class BaseDBModel {

    public abstract String getTableName();
}

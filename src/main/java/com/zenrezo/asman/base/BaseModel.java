package com.zenrezo.asman.base;

/**
 * BaseModel: the type every contract's Model extends.
 */
public interface BaseModel {
}

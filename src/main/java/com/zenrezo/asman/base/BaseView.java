package com.zenrezo.asman.base;

/**
 * BaseView: the type every contract's View extends.
 */
public interface BaseView {
}

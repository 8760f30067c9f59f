package com.quasatra.app.morpheus.core.datastore

/**
 * A value held in the data store, as data-store events carry it.
 */
class DataStoreValue

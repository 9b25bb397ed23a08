package sql

/** Type of ApdidClient.cacheStore; nothing reads or writes the field yet. */
class CacheStore

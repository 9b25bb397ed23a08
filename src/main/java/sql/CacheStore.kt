package sql

/** Type of WeldedexClient.cacheStore; nothing reads or writes the field yet. */
class CacheStore

package holder

/** What WeldedexClient.newDataHolder() hands out: an empty holder. */
class DataHolder

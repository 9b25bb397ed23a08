package holder

/** What ApdidClient.newDataHolder() hands out: an empty holder. */
class DataHolder

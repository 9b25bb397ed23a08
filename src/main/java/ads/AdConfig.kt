package ads

/** The ad helper as BaseApp holds it; app.ads2.AdHelper is the full interface. */
interface AdConfig : IAdConfig

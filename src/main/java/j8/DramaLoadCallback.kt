package j8

/** The fixed dramas (FixedDramas) load into the grid the same way as a page of recommendations. */
typealias DramaLoadCallback = RecommendLoadCallback

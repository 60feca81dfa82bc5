package storage

/** The fetch dates in LastFetchedEntity. */
class LastFetchedDao(driver: qp.d_2) : op.e_2(driver)

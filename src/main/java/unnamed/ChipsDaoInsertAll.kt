package unnamed

/** Stores every chips row, each through the DAO's upsert ([ItemStore.loadSuspending]). */
internal suspend fun ChipsDao.insertAll(chips: List<ChipEntity>) {
    for (chip in chips) {
        loadSuspending(chip)
    }
}

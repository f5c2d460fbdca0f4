package de.talrato.profis.partner.core.appdata

/**
 * The app data service that the core services hand out.
 */
typealias AppDataServiceImpl = unnamed.AppDataManager

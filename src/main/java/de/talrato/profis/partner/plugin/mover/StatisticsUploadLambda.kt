/*
 * Refreshes the mover statistics through the plugin's injected statistics repository.
 */
package de.talrato.profis.partner.plugin.mover

import unnamed.updateStatistics

class StatisticsUploadLambda(
    private val plugin: MoverPlugin,
) {
    suspend operator fun invoke() {
        plugin.statisticsRepository.updateStatistics()
    }
}

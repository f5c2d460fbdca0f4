package de.talrato.profis.partner.plugin.events.shared.fileupload

/**
 * The events upload worker's backbone upload step, as the worker's lookup hands it out. Nothing in the
 * tree calls a member of it, so it has none.
 */
internal class FileUploadToBackboneUseCase

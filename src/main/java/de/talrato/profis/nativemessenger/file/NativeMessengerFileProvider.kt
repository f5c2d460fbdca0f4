package de.talrato.profis.nativemessenger.file

import androidx.core.content.FileProvider

/**
 * FileProvider subclass of the native messenger.
 */
internal class NativeMessengerFileProvider : FileProvider()

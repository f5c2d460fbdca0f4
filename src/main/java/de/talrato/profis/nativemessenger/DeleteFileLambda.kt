/*
 * Deletes the given file when invoked; the delete result is ignored.
 */
package de.talrato.profis.nativemessenger

import java.io.File
import unnamed.CoroutineScopeOwner

class DeleteFileLambda(private val file: File){
    suspend fun CoroutineScopeOwner.invoke(){
        file.delete()
    }

}

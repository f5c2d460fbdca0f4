package unnamed

import java.io.File

/** The call that uploads one file (FileUploader2's uploadFileApi, handed on by UploadRepository2 and FileUploader3). */
typealias UploadFileApi = suspend (File) -> ApiResponse<FileUploadResponse>

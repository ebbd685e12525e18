package `in`.gov.almerel.dgrpg.core.api

import com.google.gson.annotations.SerializedName

/**
 * Generic api response data class.
 */
data class AnyResponse(
    @SerializedName("data") val data: Any,
    @SerializedName("response") override val response: Int,
    @SerializedName("sys_message") override val sysMessage: String?
) : GenericResponse

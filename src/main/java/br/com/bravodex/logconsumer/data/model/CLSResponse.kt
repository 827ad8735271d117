package br.com.bravodex.logconsumer.data.model

/**
 * Representa a resposta retornada pela API após o upload de arquivos de log.
 *
 * @property message Mensagem de status retornada pela API.
 */
data class CLSResponse(
    /** Mensagem de resposta da API após o upload do arquivo. */
    val message: String?
)

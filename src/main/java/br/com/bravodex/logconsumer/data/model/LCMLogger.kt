package br.com.bravodex.logconsumer.data.model

import java.io.Serializable

/**
 * Interface de logging que recebe mensagens de depuração e de erros.
 */
interface LCMLogger : Serializable {
    /**
     * Registra uma mensagem de debug.
     * @param tag Identificador da mensagem.
     * @param message Conteúdo da mensagem.
     */
    fun d(tag: String, message: String)

    /**
     * Registra uma mensagem de erro.
     * @param tag Identificador da mensagem.
     * @param message Conteúdo da mensagem.
     * @param exception Exceção opcional associada ao erro.
     */
    fun e(tag: String, message: String, exception: Exception? = null)
}

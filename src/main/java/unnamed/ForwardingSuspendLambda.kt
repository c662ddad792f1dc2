/*
 * Wraps converter with the dispatcher's id in a BoundConverter, then returns whatever body
 * computes from it and input.
 */
package unnamed

suspend fun <T : Any> ForwardingSuspendLambda(
    converter: Converter,
    input: ConvertInput,
    body: suspend (interceptor: Any, input: ConvertInput) -> T,
    dispatcher: Dispatcher
): T {
    val id = dispatcher.id
    val chain = BoundConverter(converter, id)
    return body(chain, input)
}

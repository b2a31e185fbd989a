/*
 * Collects several unrelated two-argument callbacks in one Function2 class, with invoke choosing
 * the behavior by case. The companion exposes one shared instance for each case from 0 to 10, and
 * the case is the only state an instance holds. Cases 9 and 10 both go through findSerializer,
 * which switches on case again to decide whether the serializer it finds is made nullable.
 */
package androidx.datastore.core

import java.io.IOException
import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import kotlin.reflect.KType

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters

class PairSerializerLambda(val case: Int) : Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {
    /**
     * Builds the serializer for a class from serializers for its type arguments, taken from an
     * empty module. The !! throws NullPointerException when that list comes back null. Case 9
     * returns the result as is; other cases wrap a non-null result with nullable and keep null as
     * null.
     */
    fun findSerializer(clazz: KClass<Any>, types: List<KType>): KSerializer<*>? {
        return when (case) {
            9 -> {
                val serializer: KSerializer<*>? =
                    clazz.parametrizedSerializerOrNull(
                        types,
                        EmptySerializersModule().serializersForParameters(types, true)!!
                    )
                serializer;
            }

            else -> {
                val serializer: KSerializer<*>? =
                    clazz.parametrizedSerializerOrNull(
                        types,
                        EmptySerializersModule().serializersForParameters(types, true)!!
                    )?.nullable
                serializer;
            }
        }
    }

    fun pairOf(first: Any?, second: Any?): Pair<Any?, Any?> {
        return first to second
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (case) {
            0 -> {
                val e = second as Throwable?;
                // Only Update messages carry an ack to fail; other message types are ignored. A
                // null cause is replaced by a CancellationException, so the ack still completes
                // exceptionally.
                if (first is SingleProcessDataStore.Message.Update<*>) {
                    first.ack.completeExceptionally(
                        e ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                    )
                }
                Unit
            }

            1 -> {
                val acc = first as String;
                val element = second as CoroutineContext.Element;
                // Fold step for a context's string form: the first element starts the text and
                // later ones follow ", ". For example, "" then A gives "A", and then B gives "A,
                // B".
                if (acc.length == 0) element.toString() else acc + ", " + element
            }

            2 -> {
                // Rethrows the second argument; anything that is not an IOException fails the cast
                // with ClassCastException instead.
                throw second as IOException
            }

            3, 4, 5 -> {
                pairOf(first, second)
            }

            6 -> {
                kotlinx.coroutines.debug.internal.c(first, second)
            }

            7 -> {
                // Returns the first argument unchanged and ignores the second.
                first
            }

            8 -> {
                first == second
            }

            9 -> {
                findSerializer(
                    first as KClass<Any>,
                    second as List<KType>
                )
            }

            else -> {
                findSerializer(
                    first as KClass<Any>,
                    second as List<KType>
                )
            }
        }
    }

    /**
     * Each constant fixes one case, named after its behavior in invoke; no constant exists for any
     * case above 10.
     */
    companion object {
        @JvmField
        val MESSAGE_HANDLER = PairSerializerLambda(0)
        @JvmField
        val ACCUMULATE_CONTEXT = PairSerializerLambda(1)
        @JvmField
        val FILE_EXCEPTION_THROWER = PairSerializerLambda(2)
        @JvmField
        val PAIR_FACTORY = PairSerializerLambda(3)
        @JvmField
        val PAIR_FACTORY_SECOND = PairSerializerLambda(4)
        @JvmField
        val PAIR_FACTORY_THIRD = PairSerializerLambda(5)
        @JvmField
        val DEBUG_WRAPPER = PairSerializerLambda(6)
        @JvmField
        val IDENTITY = PairSerializerLambda(7)
        @JvmField
        val EQUALITY = PairSerializerLambda(8)
        @JvmField
        val SERIALIZER_FINDER = PairSerializerLambda(9)
        @JvmField
        val NULLABLE_SERIALIZER_FINDER = PairSerializerLambda(10)
    }
}

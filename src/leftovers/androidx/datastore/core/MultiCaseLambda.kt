/*
 * Packs many unrelated one-argument callbacks into one Function1 class. Each instance holds a
 * captured target and a case number, and invoke switches on the case to cast the target and
 * argument to the types that case expects and run one action. Some cases go through helper methods
 * (filterDescriptor, resolveBuiltinArrayType, dismissDialog and the Throwable overload of invoke),
 * which switch on case again. When called from invoke, a helper's else branch is reached only for
 * the cases that invoke routes there. The case must match the runtime types of the target and
 * argument, or the casts throw ClassCastException.
 */
package androidx.datastore.core

import android.os.Handler
import android.os.Looper

import androidx.work.JobListenableFuture

import com.belvarex.alarm.donot.touchphone.models.LanguageModel
import com.belvarex.alarm.donot.touchphone.models.ThemeModel
import com.belvarex.alarm.donot.touchphone.ui.component.dialog.ApplySuccessfullyDialog
import com.belvarex.alarm.donot.touchphone.ui.component.dialog.DialogRateApp
import com.belvarex.alarm.donot.touchphone.ui.component.language.LanguageActivity
import com.belvarex.alarm.donot.touchphone.ui.component.main.fragment.ThemeFragment
import com.belvarex.alarm.donot.touchphone.utils.DataBucketsTrackingHelper
import com.belvarex.alarm.donot.touchphone.utils.Routes

import erasure.ErasureRequest

import java.lang.reflect.Method
import java.util.concurrent.CancellationException

import kotlin.collections.AbstractMap
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
import kotlin.reflect.jvm.internal.impl.load.java.NullabilityAnnotationStatesImpl
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaTypeParameterResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.child
import kotlin.reflect.jvm.internal.impl.load.java.lazy.copyWithNewDefaultTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.ClassDeclaredMemberIndex
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaTypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.TypeParameterUpperBoundEraser
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMethod
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter
import kotlin.reflect.jvm.internal.impl.load.java.structure.isObjectMethodInInterface
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.AbstractSignatureParts
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NOT_PLATFORM
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder.ClassEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.kotlin.AbstractBinaryClassAnnotationAndConstantLoader
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents
import kotlin.reflect.jvm.internal.impl.load.kotlin.computeJvmSignature
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.findValueForMostSpecificFqname
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.utils.SmartSet

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope

/**
 * The target is fixed at construction and the case selects the behavior; the arity passed to
 * Lambda is 1 to match Function1. Cases 0 to 28 are handled explicitly, and any other value falls
 * through to the primitive-array branch of resolveBuiltinArrayType.
 */
class MultiCaseLambda(val target: Any?, val case: Int) : Lambda<Any?>(1),
    Function1<Any?, Any?> {
    /**
     * Predicate over callable descriptors shared by invoke cases 13 and 17. Case 13 accepts a
     * descriptor only if its kind is DECLARATION and the customizer's class mapper reports its
     * containing class as mutable; the cast throws if the container is not a ClassDescriptor. Any
     * other case ignores the argument and tests whether the target function's computed JVM
     * signature is a key of SIGNATURE_TO_JVM_REPRESENTATION_NAME.
     */
    fun filterDescriptor(value: CallableMemberDescriptor): Boolean {
        return when (case) {
            13 -> {
                val customizer = target as JvmBuiltInsCustomizer;
                value.kind == CallableMemberDescriptor.Kind.DECLARATION && customizer.j2kClassMapper.isMutable(
                    value.containingDeclaration as ClassDescriptor
                )
            }

            else -> {
                val function = target as SimpleFunctionDescriptor;
                SpecialGenericSignatures.SIGNATURE_TO_JVM_REPRESENTATION_NAME.containsKey(
                    function.computeJvmSignature()
                )
            }
        }
    }

    /**
     * Builds an array type from the argument module's built-ins. Case 14 gives an invariant array
     * of the target built-ins' String type; every other case treats the target as a PrimitiveType
     * and returns the matching primitive array type, so an INT target yields the Int primitive
     * array type.
     */
    fun resolveBuiltinArrayType(module: ModuleDescriptor): KotlinType {
        return when (case) {
            14 -> {
                val kotlinBuiltIns = target as KotlinBuiltIns;
                module.builtIns.getArrayType(Variance.INVARIANT, kotlinBuiltIns.stringType)
            }

            else -> {
                val componentType = target as PrimitiveType;
                module.builtIns.getPrimitiveArrayKotlinType(componentType)
            }
        }
    }

    /**
     * Cases that return Unit run only for their side effects; the others hand the computed value
     * back to the caller.
     */
    override fun invoke(value: Any?): Any? {
        return when (case) {
            0, 1, 2, 3 -> {
                // The cast selects the Throwable overload below rather than recursing into this
                // method, because that overload is the more specific match.
                invoke(value as Throwable?);
                Unit
            }

            4 -> {
                val scope = target as ProducerScope<*>;
                // Ignores the argument and closes the target producer's channel.
                scope.close();
                Unit
            }

            5, 6 -> {
                dismissDialog()
                Unit
            }

            7 -> {
                val activity = target as LanguageActivity;
                val model = value as LanguageModel;
                // Records the click, marks the chosen language in the adapter if the adapter
                // exists, and keeps the choice on the activity.
                DataBucketsTrackingHelper.logEventButtonClick("LanguageActivity", "Language")
                activity.adapter?.setSelectLanguage(model)
                activity.model = model
                // Posts a task built from the activity and 19 to the main thread's queue, to run
                // after 1500 ms.
                Handler(
                    Looper.getMainLooper()
                ).postDelayed(com.facebook.internal.g_2(activity, 19), 1500L)
                // The medium ad is shown only when the screen was not opened from settings.
                if (!activity.gotoLanguageFromSettings) {
                    activity.showAdsMedium()
                }
                Unit
            }

            8 -> {
                val fragment = target as ThemeFragment;
                val model = value as ThemeModel;
                // Nothing happens when the fragment's activity is null. Otherwise the theme screen
                // starts with the chosen background and the fragment's result.
                fragment.activity?.let { Routes.startThemeActivity(it, model.background, fragment.result) }
                Unit
            }

            // Element formatter for a collection's string form. An element that is the collection
            // itself prints as "(this Collection)" instead of recursing into its own toString
            // without end.
            9 -> {
                (if (value === target) "(this Collection)" else value).toString()
            }

            10 -> {
                val map = target as AbstractMap<*, *>;
                val entry = value as Map.Entry<*, *>;
                // Formats one entry through the target map's own entry formatting.
                AbstractMap.`access$toString`(map, entry)
            }

            11 -> {
                val reference = target as TypeReference;
                val projection = value as KTypeProjection;
                // Renders one type projection as text through the target type reference.
                TypeReference.`access$asString`(reference, projection)
            }

            // Returns a Boolean from equals against the target, so the instance works as a match
            // predicate for that one value.
            12 -> {
                value == target
            }

            13 -> {
                filterDescriptor(value as CallableMemberDescriptor)
            }

            14 -> {
                resolveBuiltinArrayType(value as ModuleDescriptor)
            }

            15 -> {
                val module = target as ModuleDescriptorImpl;
                val fqName = value as FqName;
                // Creates the package view for the given name with the module's factory, passing
                // the module and its storage manager.
                module.packageViewDescriptorFactory.compute(module, fqName, module.storageManager)
            }

            16 -> {
                val reflectClass = target as ReflectJavaClass;
                val method = value as Method;
                // Keeps only non-synthetic methods. For an enum class it also drops any method
                // that isEnumValuesOrValueOf reports; for a non-enum class, the second check is
                // skipped.
                !method.isSynthetic && (!reflectClass.isEnum || !reflectClass.isEnumValuesOrValueOf(method))
            }

            17 -> {
                // Uses the same helper as case 13, but filterDescriptor takes its else branch,
                // which tests the target function's signature and ignores this argument.
                filterDescriptor(value as CallableMemberDescriptor)
            }

            18 -> {
                val annotationStates = target as NullabilityAnnotationStatesImpl<*>;
                val fqName = value as FqName;
                // Looks the name up against the target's states map through
                // findValueForMostSpecificFqname rather than a plain map get.
                findValueForMostSpecificFqname(fqName, annotationStates.states)
            }

            19 -> {
                val annotations = target as LazyJavaAnnotations;
                val annotation = value as JavaAnnotation;
                JavaAnnotationMapper.mapOrResolveJavaAnnotation(
                    annotation,
                    annotations.c,
                    annotations.areAnnotationsFreshlySupported
                )
            }

            20 -> {
                // Returns null for a type parameter that is not in the resolver's map. Otherwise
                // the descriptor's index is the stored index plus typeParametersIndexOffset
                // (stored 1 with offset 2 gives 3), and its context is a child context given the
                // containing declaration's annotations as default type qualifiers.
                val resolver = target as LazyJavaTypeParameterResolver;
                val typeParameter = value as JavaTypeParameter;
                (resolver.typeParameters[typeParameter] as Int?)
                    ?.let { typeParameterIndex ->
                        LazyJavaTypeParameterDescriptor(
                            copyWithNewDefaultTypeQualifiers(
                                resolver.c.child(resolver),
                                resolver.containingDeclaration.annotations
                            ), typeParameter, typeParameterIndex + resolver.typeParametersIndexOffset,
                            resolver.containingDeclaration
                        )
                    }
            }

            21 -> {
                val memberIndex = target as ClassDeclaredMemberIndex;
                val method = value as JavaMethod;
                // A method passes only if the index's memberFilter accepts it and it is not an
                // Object method declared in an interface.
                memberIndex.memberFilter.invoke(method) as Boolean && !method.isObjectMethodInInterface()
            }

            22 -> {
                val classDescriptor = target as LazyJavaClassDescriptor;
                // Ignores the argument and builds a new member scope for the target class. The
                // Boolean is true exactly when an additional supertype class descriptor is
                // present, and the class's unsubstituted member scope is passed along.
                LazyJavaClassMemberScope(
                    classDescriptor.c,
                    classDescriptor,
                    classDescriptor.jClass,
                    classDescriptor.additionalSupertypeClassDescriptor != null,
                    classDescriptor.unsubstitutedMemberScope
                )
            }

            23 -> {
                val eraser = target as TypeParameterUpperBoundEraser;
                val request = value as ErasureRequest;
                // Unpacks the request's type parameter, raw flag and type attributes into the
                // eraser's internal bound computation.
                eraser.getErasedUpperBoundInternal(
                    request.typeParameter,
                    request.isRaw,
                    request.typeAttributes
                )
            }

            24 -> {
                val signatureParts = target as AbstractSignatureParts<Any>;
                // The argument must be non-null; the !! throws NullPointerException on null before
                // the call.
                signatureParts.getForceWarning(value!!)
            }

            25 -> {
                val components = target as SignatureBuildingComponents;
                val builder = value as ClassEnhancementBuilder.FunctionEnhancementBuilder;
                // Sets the builder's return type to the java.util Spliterator class, with
                // NOT_PLATFORM in both qualifier positions.
                builder.returns(components.javaUtil("Spliterator"), NOT_PLATFORM, NOT_PLATFORM)
                Unit
            }

            26 -> {
                val parameter = target as ValueParameterDescriptor;
                val descriptor = value as CallableMemberDescriptor;
                // Returns the type of the argument's value parameter at the same index as the
                // target parameter, so target index 1 reads the second parameter's type. A
                // descriptor with fewer parameters throws IndexOutOfBoundsException.
                descriptor.valueParameters[parameter.index].type
            }

            27 -> {
                val loader = target as AbstractBinaryClassAnnotationAndConstantLoader<*, *>;
                val kotlinClass = value as KotlinJvmBinaryClass;
                loader.loadAnnotationsAndInitializers(kotlinClass)
            }

            28 -> {
                val set = target as SmartSet<Any?>;
                // The Boolean from add is dropped; a duplicate leaves the set unchanged, and the
                // result is Unit either way.
                set.add(value)
                Unit
            }

            else -> resolveBuiltinArrayType(value as ModuleDescriptor)
        }
    }

    /**
     * Closes the target dialog. Case 5 only dismisses it; other cases first run the rate dialog's
     * onNotNow callback, then dismiss it.
     */
    fun dismissDialog() {
        when (case) {
            5 -> {
                val dialog = target as ApplySuccessfullyDialog;
                dialog.dismiss()
            }

            else -> {
                val dialog = target as DialogRateApp;
                dialog.onNotNow.invoke()
                dialog.dismiss()
            }
        }
    }

    /**
     * Completion handler for invoke cases 0 to 3. It receives the failure cause, or null when the
     * work ended normally.
     */
    fun invoke(e: Throwable?) {
        when (case) {
            0 -> {
                val dataStore = target as SingleProcessDataStore<Any?>;
                // A null cause leaves the downstream flow untouched; a non-null one replaces its
                // value with the result of f_2 on the cause.
                if (e != null) {
                    dataStore.downstreamFlow.value =
                        f_2(e)
                }

                // Runs whether or not there was an error, so the file's absolute path is removed
                // from activeFiles in every outcome. The shared activeFilesLock guards that set
                // against concurrent access.
                synchronized(
                    SingleProcessDataStore.activeFilesLock
                ) { SingleProcessDataStore.activeFiles.remove(dataStore.file.absolutePath) }
            }

            1 -> {
                val job = target as Job;
                // Cancels the target job and ignores the cause.
                job.cancel()
            }

            2 -> {
                val job = target as CompletableJob;
                (job as Job).cancel()
            }

            else -> {
                // Mirrors how the job ended onto the target's underlying future.
                val future = target as JobListenableFuture<*>;
                if (e == null) {
                    // A normal finish requires the underlying future to be done already; otherwise
                    // require throws IllegalArgumentException.
                    require(future.underlying.isDone)
                } else if (e is CancellationException) {
                    // Cancellation is passed on with cancel(true).
                    future.underlying.cancel(true)
                } else {
                    // Any other failure is unwrapped one level. An exception whose cause is an
                    // IOException stores that IOException, and an exception with no cause is
                    // stored as is.
                    future.underlying.setException(if (e.cause != null) e.cause!! else e)
                }
            }
        }
    }
}

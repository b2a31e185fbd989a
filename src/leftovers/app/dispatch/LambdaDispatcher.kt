/*
 * Packs many small deferred computations into one zero-argument function type. The integer kind
 * picks the branch in invoke, and the two captured values are cast to whatever that branch needs.
 * Branches cover Android storage files and preferences, listener removal, permission screens,
 * Kotlin reflection descriptors and kotlinx serialization descriptors. The only state is the three
 * fields, which are set once at construction. Nothing is cached, so each call recomputes its
 * result or repeats its side effect.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.activity.result.b_2
import androidx.datastore.DataStoreSingletonDelegate
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.fragment.app.FragmentActivity
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.controllers.ConstraintController

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.firebase.sessions.l_2
import com.belvarex.alarm.donot.touchphone.ui.component.setting.SettingFragment

import kotlin.LazyThreadSafetyMode
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KTypeProjection
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.impl.builtins.jvm.CloneableClassScope
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.ClassOrPackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.descriptors.ScopesHolderForClass
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.findNonGenericClassAcrossDependencies
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.computeNewDefaultTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage
import kotlin.reflect.jvm.internal.impl.load.kotlin.computeJvmDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.refineTypes
import kotlin.reflect.jvm.internal.q0_2
import kotlin.reflect.jvm.internal.r0_2

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer

import u2.g_2

/** Zero-argument lambda whose body is selected by [kind]; [receiver] and [arg] are its captured values. */
class LambdaDispatcher(@JvmField val kind: Int, @JvmField val receiver: Any?, @JvmField val arg: Any?) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Every branch casts receiver and arg without checking. A caller that pairs a kind with the
     * wrong value types gets a ClassCastException here. Branches that only cause a side effect
     * return Unit so the result type stays Any?.
     */
    override fun invoke(): Any? {
        // Kinds 0 through 27 each have their own branch. Any other value, including negatives,
        // falls through to the last branch and builds an object serial descriptor.
        when (kind) {
            0 -> {
                val context = receiver as Context
                val delegate = arg as DataStoreSingletonDelegate
                // Resolves the storage file from the delegate's file name against the given
                // context. Repeated calls return a file for the same name rather than a cached
                // object.
                return context.dataStoreFile(delegate.fileName)
            }
            1 -> {
                val context = receiver as Context
                val name = arg as String
                // Mode 0 is the private mode, so only this app can read the returned preferences.
                return context.getSharedPreferences(name, 0)
            }
            2 -> {
                val context = receiver as Context
                val delegate = arg as PreferenceDataStoreSingletonDelegate
                // Same pattern as kind 0, but for a preferences store, so it reads the delegate's
                // name instead of its file name.
                return context.preferencesDataStoreFile(delegate.name)
            }
            3 -> {
                val controller = receiver as ConstraintController<Any?>
                val listener = arg as ConstraintListener<Any?>
                // Detaches the listener from the controller's tracker. After this the listener no
                // longer receives constraint changes from that tracker.
                controller.tracker.removeListener(listener); return Unit
            }
            4 -> {
                val manager = receiver as AppUpdateManager
                val listener = arg as g_2
                // Unregisters the given listener from the update manager. Its code is not
                // described here.
                manager.unregisterListener(listener); return Unit
            }
            5 -> {
                val context = receiver as Context
                val fragment = arg as SettingFragment
                // Builds an explicit intent for a vendor permission editor, with the current
                // package passed as an extra so the editor opens on this app.
                val intent = Intent("miui.intent.action.APP_PERM_EDITOR").apply {
                    setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity")
                    putExtra("extra_pkgname", context.packageName)
                }
                // The intent names an exact component. If that activity is not installed,
                // startActivity throws ActivityNotFoundException instead of silently doing
                // nothing.
                fragment.startActivity(intent); return Unit
            }
            6 -> {
                val activity = receiver as FragmentActivity
                val fragment = arg as SettingFragment
                // Opens the system screen for the draw-over-other-apps permission. The package:
                // URI points it at this app.
                val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${activity.packageName}"))
                // The result comes back to the fragment with request code 6868. Any handler in the
                // fragment must match that exact number.
                fragment.startActivityForResult(intent, 6868); return Unit
            }
            7 -> {
                val function = receiver as KFunctionImpl
                val name = arg as String
                // Looks up the function descriptor in the function's container, using both the
                // name and the stored signature, so overloads that share a name are told apart.
                return function.container.findFunctionDescriptor(name, function.signature)
            }
            8 -> {
                val typeImpl = receiver as KTypeImpl
                val computeJavaType = arg as Function0<*>?
                val typeArguments = typeImpl.type.arguments
                // Returns early for a type with no arguments. The lazy value below is then never
                // created.
                if (typeArguments.isEmpty()) return emptyList<KTypeProjection>()
                // The lazy value uses PUBLICATION mode, so concurrent callers may each compute it,
                // but all of them see the first result that gets published.
                val lazyArguments = lazy(LazyThreadSafetyMode.PUBLICATION, r0_2(typeImpl, 0))
                return typeArguments.mapIndexed { index, typeProjection ->
                    if (typeProjection.isStarProjection) {
                        KTypeProjection.STAR
                    } else {
                        val argumentType = KTypeImpl(
                            typeProjection.type,
                            if (computeJavaType == null) null else q0_2(typeImpl, index, lazyArguments)
                        )
                        // Maps variance one to one. For example, the out String argument of a
                        // List<out String> becomes covariant(String), and in maps to
                        // contravariant.
                        when (typeProjection.projectionKind) {
                            Variance.INVARIANT -> KTypeProjection.invariant(argumentType)
                            Variance.IN_VARIANCE -> KTypeProjection.contravariant(argumentType)
                            Variance.OUT_VARIANCE -> KTypeProjection.covariant(argumentType)
                        }
                    }
                }
            }
            9 -> {
                val annotationClass = receiver as Class<*>
                val values = arg as Map<out String, Any>
                // Produces text of the form @ plus the canonical class name, then the entries
                // inside parentheses separated by comma and space. An empty map gives the name
                // followed by ().
                return buildString {
                    append('@')
                    append(annotationClass.canonicalName)
                    // joinTo appends into the StringBuilder already being built. That keeps the
                    // prefix, the entries and the closing parenthesis in one buffer.
                    values.entries.joinTo(this, ", ", "(", ")", transform = l_2.k)
                }
            }
            10 -> {
                val factory = receiver as JvmBuiltInClassDescriptorFactory
                val storageManager = arg as StorageManager
                // The containing declaration is computed from the same module descriptor that
                // later supplies the Any supertype.
                val containingDeclaration = factory.computeContainingDeclaration(factory.moduleDescriptor)
                // Creates an abstract interface descriptor named CLONEABLE_NAME. Its only
                // supertype is Any, it has no source element, and it is backed by the given
                // storage manager.
                val cloneable = ClassDescriptorImpl(
                    containingDeclaration,
                    JvmBuiltInClassDescriptorFactory.CLONEABLE_NAME,
                    Modality.ABSTRACT,
                    ClassKind.INTERFACE,
                    listOf(factory.moduleDescriptor.builtIns.anyType),
                    SourceElement.NO_SOURCE,
                    false,
                    storageManager
                )
                // initialize must run before the descriptor is returned so its member scope is in
                // place. It gets no constructors (empty set) and no primary constructor (null).
                cloneable.initialize(CloneableClassScope(storageManager, cloneable), emptySet(), null)
                return cloneable
            }
            11 -> {
                val builtIns = receiver as JvmBuiltIns
                val storageManager = arg as StorageManager
                // Builds the customizer over the built-ins module, using the same storage manager
                // passed in as arg.
                return JvmBuiltInsCustomizer(builtIns.builtInsModule, storageManager, b_2(builtIns, 26))
            }
            12 -> {
                // The module comes from the customizer's settings, not from the storage manager,
                // so the lookup runs in the owner module's dependency graph.
                val module = (receiver as JvmBuiltInsCustomizer).settings.ownerModuleDescriptor
                // The lookup result is used without a null check. Because a NotFoundClasses
                // instance is passed in, the call still yields a class whose default type is
                // returned when the id does not resolve.
                return module.findNonGenericClassAcrossDependencies(
                    JvmBuiltInClassDescriptorFactory.CLONEABLE_CLASS_ID,
                    NotFoundClasses(arg as StorageManager, module)
                ).defaultType
            }
            13 -> {
                val classDescriptor = receiver as LazyJavaClassDescriptor
                val containing = arg as ClassDescriptor
                // Copies the class descriptor under a new containing declaration, passing
                // JavaResolverCache.EMPTY as the cache.
                return classDescriptor.copy(JavaResolverCache.EMPTY, containing)
            }
            14 -> {
                val holder = receiver as ScopesHolderForClass<out MemberScope>
                val refiner = arg as KotlinTypeRefiner
                // Asks the holder's scope factory for a member scope built with the given type
                // refiner.
                return holder.scopeFactory(refiner)
            }
            15 -> {
                val aliasConstructor = receiver as TypeAliasConstructorDescriptorImpl
                val underlying = arg as ClassConstructorDescriptor
                // Wraps the underlying class constructor in a new type alias constructor. The
                // incoming alias constructor is kept as its original, and annotations and kind
                // come from the underlying constructor.
                val typeAliasConstructor = TypeAliasConstructorDescriptorImpl(
                    aliasConstructor.storageManager,
                    aliasConstructor.typeAliasDescriptor,
                    underlying,
                    aliasConstructor,
                    underlying.annotations,
                    underlying.kind,
                    aliasConstructor.typeAliasDescriptor.source
                )
                val substitutor = TypeAliasConstructorDescriptorImpl.Companion
                    .getTypeSubstitutorForUnderlyingClass(aliasConstructor.typeAliasDescriptor)
                    ?: return null
                // Receivers come from the underlying constructor but are rewritten through the
                // substitutor, so they refer to the alias's type parameters.
                val dispatchReceiver = underlying.dispatchReceiverParameter?.substitute(substitutor)
                val contextReceivers = underlying.contextReceiverParameters.map { it.substitute(substitutor) }
                // No extension receiver is passed. Type parameters and visibility come from the
                // alias, value parameters and return type from the incoming alias constructor, and
                // modality is fixed as FINAL.
                typeAliasConstructor.initialize(
                    null,
                    dispatchReceiver,
                    contextReceivers,
                    aliasConstructor.typeAliasDescriptor.declaredTypeParameters,
                    aliasConstructor.valueParameters,
                    aliasConstructor.returnType,
                    Modality.FINAL,
                    aliasConstructor.typeAliasDescriptor.visibility
                )
                return typeAliasConstructor
            }
            16 -> {
                val module = (receiver as LazyJavaResolverContext).module
                // Resolves the annotation's fully qualified name to a built-in class and returns
                // that class's default type.
                return module.builtIns.getBuiltInClassByFqName((arg as JavaAnnotationDescriptor).fqName).defaultType
            }
            17 -> {
                val receiver = receiver as LazyJavaResolverContext
                val arg = (arg as ClassOrPackageFragmentDescriptor).annotations
                // Kinds 17 and 18 do the same computation. Kind 17 takes the annotations from a
                // class or package fragment, while kind 18 receives the annotations directly.
                return receiver.computeNewDefaultTypeQualifiers(arg)
            }
            18 -> {
                val receiver = receiver as LazyJavaResolverContext
                val arg = arg as Annotations
                return receiver.computeNewDefaultTypeQualifiers(arg)
            }
            19 -> {
                val context = (receiver as LazyJavaPackageFragmentProvider).c
                val jp = arg as JavaPackage
                // Creates a new package fragment for the Java package each time, using the
                // provider's resolver context.
                return LazyJavaPackageFragment(context, jp)
            }
            20 -> {
                val scope = receiver as LazyJavaClassMemberScope
                val context = arg as LazyJavaResolverContext
                val constructors = scope.jClass.constructors
                val result = ArrayList<ClassConstructorDescriptor>(constructors.size)
                for (constructor in constructors) {
                    // Each declared Java constructor is resolved in declaration order, so the
                    // result list keeps the source order before any synthetic additions.
                    result.add(scope.resolveConstructor(constructor))
                }
                if (scope.jClass.isRecord) {
                    val recordConstructor = scope.createDefaultRecordConstructor()
                    val jvmDescriptor = recordConstructor.computeJvmDescriptor(false)
                    // add the record's canonical constructor only if no declared one has the same signature
                    if (result.none { it.computeJvmDescriptor(false) == jvmDescriptor }) {
                        result.add(recordConstructor)
                        // The record constructor is registered in the resolver cache only when it
                        // is actually added. A record whose canonical constructor is declared by
                        // hand registers nothing here.
                        context.components.javaResolverCache.recordConstructor(scope.jClass, recordConstructor)
                    }
                }
                // Synthetic constructors are generated before the empty check below, so any
                // synthetic constructor stops the default constructor from being added.
                context.components.syntheticPartsProvider.generateConstructors(scope.ownerDescriptor, result)
                return context.components.signatureEnhancement.enhanceSignatures(
                    context,
                    result.ifEmpty { listOfNotNull(scope.createDefaultConstructor()) }
                ).toList()
            }
            21 -> {
                val context = receiver as LazyJavaResolverContext
                val packageScope = arg as LazyJavaPackageScope
                // Returns the class names the finder knows for the package scope's fully qualified
                // name.
                return context.components.finder.knownClassNamesInPackage(packageScope.ownerDescriptor.fqName)
            }
            22 -> {
                val deserializer = receiver as TypeDeserializer
                val proto = arg as ProtoBuf.Type
                // Loads the annotations on a serialized type, resolving names through the
                // deserializer's own name resolver.
                return deserializer.c.components.annotationAndConstantLoader.loadTypeAnnotations(proto, deserializer.c.nameResolver)
            }
            23 -> {
                val classDescriptor = receiver as DeserializedClassDescriptor
                val proto = arg as ProtoBuf.EnumEntry
                // Loads the annotations of one enum entry in the context of the owning class and
                // copies them into a list.
                return classDescriptor.c.components.annotationAndConstantLoader
                    .loadEnumEntryAnnotations(classDescriptor.thisAsProtoContainer, proto)
                    .toList()
            }
            24 -> {
                val holder = receiver as kotlin.reflect.jvm.internal.impl.types.a_2
                val constructor = arg as AbstractTypeConstructor
                // Refines each supertype of the constructor using a value taken from the receiver.
                return holder.a.refineTypes(constructor.supertypes)
            }
            25 -> {
                val refiner = receiver as KotlinTypeRefiner
                val wrappedType = arg as LazyWrappedType
                // Runs the wrapped type's computation on every call and then refines the result.
                // The computed type is not stored here.
                return refiner.refineType(wrappedType.computation())
            }
            26 -> {
                val constructor = receiver as NewCapturedTypeConstructor
                val refiner = arg as KotlinTypeRefiner
                // Refines each supertype separately. The result has the same size and order as the
                // constructor's supertypes.
                return constructor.supertypes.map { it.refine(refiner) }
            }
            27 -> {
                val serializer = receiver as EnumSerializer<*>
                val serialName = arg as String
                // A descriptor set on the serializer takes priority. Only without one is an
                // unmarked descriptor built from the given serial name.
                return serializer.overriddenDescriptor ?: serializer.createUnmarkedDescriptor(serialName)
            }
            else -> {
                // Here the roles are swapped compared with the other branches: receiver holds the
                // serial name and arg holds the serializer.
                val serialName = receiver as String
                val serializer = arg as ObjectSerializer<*>
                // Builds an OBJECT-kind descriptor with an empty array of type parameter
                // descriptors. The builder applies settings that depend on the serializer.
                return buildSerialDescriptor(
                    serialName,
                    kotlinx.serialization.descriptors.StructureKind.OBJECT,
                    *arrayOf<SerialDescriptor>(),
                    builder = kotlin.reflect.jvm.internal.impl.serialization.deserialization.a_2(serializer, 20)
                )
            }
        }
    }
}

/*
 * Builds the component specs the Firebase component runtime reads from this registrar: a prebuilt
 * holder component plus eight specs, each naming the interface it provides, the dependencies it
 * needs and a factory singleton that creates the instance. The dependencies form a graph: the
 * storage helper and model loader need the core context, the guard factory needs the releaser, the
 * executor provider uses the worker pool, the model manager uses registrations, and registrations
 * use the loader. The array is filled, checked for nulls, then wrapped in a list.
 */
package com.google.mlkit.common.internal;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

import components.ComponentSpec;
import components.DependencySpec;

import storage.StorageHelper;

import storageinit.StorageHelperFactory;

import text.TextUtil;

import factories.ExecutorProviderFactory;
import factories.ModelLoaderFactory;
import factories.ModelManagerFactory;
import factories.ModelRegistrationFactory;
import factories.ReleaserFactory;
import factories.ReleaserGuardFactoryProvider;
import factories.WorkerPoolFactory;

import services.ComponentHolder;
import services.CoreContext;
import services.ExecutorProvider;
import services.Releaser;
import services.ReleaserGuardFactory;
import services.WorkerPool;

import models.ModelManager;
import models.ModelRegistration;

import loaders.ModelLoader;

import builders.ComponentBuilder;

import collect.ArrayBackedList;
import collect.CollectionMarker;
import collect.CollectionMarkers;

public class CommonComponentRegistrar implements ComponentRegistrar {

    @Override
    public final List getComponents() {
        // Nine slots: index 0 takes the shared holder component and indexes 1 to 8 take built
        // specs, so this size must match the loop bound and list size below.
        Object[] entries = new Object[9];
        entries[0] = ComponentHolder.COMPONENT;
        ComponentBuilder storageBuilder = ComponentSpec.builder(StorageHelper.class);
        storageBuilder.add(DependencySpec.required(CoreContext.class));
        storageBuilder.factory = StorageHelperFactory.INSTANCE;
        entries[1] = storageBuilder.build();
        ComponentBuilder poolBuilder = ComponentSpec.builder(WorkerPool.class);
        poolBuilder.factory = WorkerPoolFactory.INSTANCE;
        ComponentSpec poolComponent = poolBuilder.build();
        ComponentBuilder managerBuilder = ComponentSpec.builder(ModelManager.class);
        // Declared here but used only as the null-check loop counter, starting at 0.
        int i = 0;
        // Built with explicit arguments (2, 0), unlike the (1, 1) used for the worker pool and
        // loader dependencies.
        managerBuilder.add(new DependencySpec(2, 0, ModelRegistration.class));
        managerBuilder.factory = ModelManagerFactory.INSTANCE;
        ComponentSpec managerComponent = managerBuilder.build();
        ComponentBuilder executorBuilder = ComponentSpec.builder(ExecutorProvider.class);
        executorBuilder.add(new DependencySpec(1, 1, WorkerPool.class));
        executorBuilder.factory = ExecutorProviderFactory.INSTANCE;
        ComponentSpec executorComponent = executorBuilder.build();
        ComponentBuilder releaserBuilder = ComponentSpec.builder(Releaser.class);
        releaserBuilder.factory = ReleaserFactory.INSTANCE;
        ComponentSpec releaserComponent = releaserBuilder.build();
        ComponentBuilder guardBuilder = ComponentSpec.builder(ReleaserGuardFactory.class);
        guardBuilder.add(DependencySpec.required(Releaser.class));
        guardBuilder.factory = ReleaserGuardFactoryProvider.INSTANCE;
        ComponentSpec guardComponent = guardBuilder.build();
        ComponentBuilder loaderBuilder = ComponentSpec.builder(ModelLoader.class);
        loaderBuilder.add(DependencySpec.required(CoreContext.class));
        loaderBuilder.factory = ModelLoaderFactory.INSTANCE;
        ComponentSpec loaderComponent = loaderBuilder.build();
        ComponentBuilder registrationBuilder = ComponentSpec.builder(ModelRegistration.class);
        // Only the registration spec sets type, to 1; every other builder keeps its default.
        registrationBuilder.type = 1;
        registrationBuilder.add(new DependencySpec(1, 1, ModelLoader.class));
        registrationBuilder.factory = ModelRegistrationFactory.INSTANCE;
        ComponentSpec registrationComponent = registrationBuilder.build();
        // Specs built after the storage helper are stored in build order, so list position matches
        // creation order.
        entries[2] = poolComponent;
        entries[3] = managerComponent;
        entries[4] = executorComponent;
        entries[5] = releaserComponent;
        entries[6] = guardComponent;
        entries[7] = loaderComponent;
        entries[8] = registrationComponent;

        // Every entry of the list must be non-null.
        for (; i < 9; i++) {
            CollectionMarker marker = CollectionMarkers.DEFAULT;
            if (entries[i] == null) {
                // For example, a null in slot 3 throws with "at index " joined to 3, and no list
                // is returned.
                throw new NullPointerException(TextUtil.concat("at index ", i));
            }
        }
        CollectionMarker marker = CollectionMarkers.DEFAULT;
        // Wraps the same nine-entry array, which the loop above has shown to hold no nulls.
        return new ArrayBackedList(9, entries);
    }
}

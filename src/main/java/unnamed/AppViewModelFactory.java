/*
 * Builds ViewModel instances. Subclasses of ApplicationViewModel are created through their public
 * constructor that takes an Application, and every other class goes to the parent factory. The
 * Application comes from the constructor field when it is set, otherwise from the extras map under
 * MediaUtils.TYPE_FIVE. When the field is null, create(Class) cannot work and only create(Class,
 * ModelExtras) can supply an Application.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.InvocationTargetException;

public final class AppViewModelFactory extends ViewModelFactory {
   public static AppViewModelFactory instance;
   public final Application application;

   public AppViewModelFactory(Application application) {
      super((byte)2);
      this.application = application;
   }

   public final ViewModel createWithApplication(Class modelClass, Application application) {
      if (ApplicationViewModel.class.isAssignableFrom(modelClass)) {
         ViewModel viewModel;
         try {
            // getConstructor finds only a public constructor whose single parameter is exactly
            // Application, so a model without one lands in the NoSuchMethodException branch.
            viewModel = (ViewModel)modelClass.getConstructor(Application.class).newInstance(application);
         } catch (NoSuchMethodException e) {
            // Each of the four reflection failures is passed to the helper with the model class
            // and the cause. The following return null is reached only if the helper returns
            // normally.
            ExceptionHelper.throwRuntimeException("Cannot create an instance of ", modelClass, e);
            return null;
         } catch (IllegalAccessException e) {
            ExceptionHelper.throwRuntimeException("Cannot create an instance of ", modelClass, e);
            return null;
         } catch (InstantiationException e) {
            ExceptionHelper.throwRuntimeException("Cannot create an instance of ", modelClass, e);
            return null;
         } catch (InvocationTargetException e) {
            ExceptionHelper.throwRuntimeException("Cannot create an instance of ", modelClass, e);
            return null;
         }

         return viewModel;
      }

      // Classes that are not ApplicationViewModel subclasses never need the Application and are
      // built by the parent's single-argument create.
      return super.create(modelClass);
   }

   @Override
   public final ViewModel create(Class modelClass) {
      Application app = this.application;
      if (app != null) {
         return this.createWithApplication(modelClass, app);
      } else {
         ExceptionHelper.throwUnsupportedWithMessage("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
         return null;
      }
   }

   @Override
   public final ViewModel create(Class modelClass, ModelExtras extras) {
      // An Application set in the field takes precedence, and the extras are not consulted at all.
      if (this.application != null) {
         return this.create(modelClass);
      } else {
         MediaUtils key = MediaUtils.TYPE_FIVE;
         // A missing key yields null from the map, which selects one of the two branches below
         // instead of failing here.
         Application app = (Application)extras.values.get(key);
         if (app != null) {
            return this.createWithApplication(modelClass, app);
         } else if (!ApplicationViewModel.class.isAssignableFrom(modelClass)) {
            return super.create(modelClass);
         } else {
            Logger3.illegalArgument("CreationExtras must have an application by `APPLICATION_KEY`");
            return null;
         }
      }
   }
}

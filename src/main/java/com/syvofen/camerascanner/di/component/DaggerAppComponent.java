/*
 * Builds the app's dependency graph for dagger.android. One component object holds providers for
 * file storage, image editing and text recognition, chains them into interactors and ViewModels,
 * and exposes one memoized ViewModelFactory. Startup runs factory(), then create(App), then
 * inject(App), which gives the App a dispatching injector keyed by Activity and Fragment class.
 * When a screen is injected later, the dispatcher looks up its class and asks the matching factory
 * for a subcomponent, whose inject() writes the shared ViewModelFactory into the screen.
 * Per-screen types keep only a reference back to the component, so the providers set in initialize
 * are the shared state.
 */
package com.syvofen.camerascanner.di.component;

import android.content.Context;

import com.syvofen.camerascanner.App;
import com.syvofen.camerascanner.data.filemanager.FileManager;
import com.syvofen.camerascanner.data.filemanager.FileManager_Factory;
import com.syvofen.camerascanner.data.imageeditor.ImageEditor;
import com.syvofen.camerascanner.data.imageeditor.ImageEditor_Factory;
import com.syvofen.camerascanner.data.prefs.PreferenceStorage;
import com.syvofen.camerascanner.data.prefs.PreferenceStorage_Factory;
import com.syvofen.camerascanner.data.repository.FileRepositoryImpl;
import com.syvofen.camerascanner.data.repository.FileRepositoryImpl_Factory;
import com.syvofen.camerascanner.data.repository.ImageEditorRepositoryImpl;
import com.syvofen.camerascanner.data.repository.ImageEditorRepositoryImpl_Factory;
import com.syvofen.camerascanner.data.repository.TextRecognizeRepositoryImpl;
import com.syvofen.camerascanner.data.repository.TextRecognizeRepositoryImpl_Factory;
import com.syvofen.camerascanner.data.textrecognize.TextRecognizeClient;
import com.syvofen.camerascanner.data.textrecognize.TextRecognizeClient_Factory;
import com.syvofen.camerascanner.di.ViewModelFactory;
import com.syvofen.camerascanner.di.ViewModelFactory_Factory;
import com.syvofen.camerascanner.di.module.ActivityModule_DocumentActivity;
import com.syvofen.camerascanner.di.module.ActivityModule_MainActivity;
import com.syvofen.camerascanner.di.module.ActivityModule_MergeFilesActivity;
import com.syvofen.camerascanner.di.module.ActivityModule_MoveFileActivity;
import com.syvofen.camerascanner.di.module.ActivityModule_RecognizedTextActivity;
import com.syvofen.camerascanner.di.module.ActivityModule_SettingsActivity;
import com.syvofen.camerascanner.di.module.ActivityModule_SplashActivity;
import com.syvofen.camerascanner.di.module.ActivityModule_WebActivity;
import com.syvofen.camerascanner.di.module.AppModule;
import com.syvofen.camerascanner.di.module.AppModule_ProvideContextFactory;
import com.syvofen.camerascanner.di.module.AppModule_ProvideOpenCvNativeBridgeFactory;
import com.syvofen.camerascanner.di.module.AppModule_ProvideTextRecognizerFactory;
import com.syvofen.camerascanner.di.module.FragmentModule_CameraFragment;
import com.syvofen.camerascanner.di.module.FragmentModule_CreateFolderBottomSheetDialogFragment;
import com.syvofen.camerascanner.di.module.FragmentModule_DeleteFileFolderBottomSheetDialogFragment;
import com.syvofen.camerascanner.di.module.FragmentModule_DeletePageBottomSheetDialogFragment;
import com.syvofen.camerascanner.di.module.FragmentModule_DrawSignFragment;
import com.syvofen.camerascanner.di.module.FragmentModule_EditPagesFragment;
import com.syvofen.camerascanner.di.module.FragmentModule_EditPhotoFragment;
import com.syvofen.camerascanner.di.module.FragmentModule_ExportFilesBottomSheetDialogFragment;
import com.syvofen.camerascanner.di.module.FragmentModule_ExportPagesBottomSheetDialogFragment;
import com.syvofen.camerascanner.di.module.FragmentModule_FileFolderOptionsBottomSheetDialogFragment;
import com.syvofen.camerascanner.di.module.FragmentModule_MergeOptionsBottomSheetDialogFragment;
import com.syvofen.camerascanner.di.module.FragmentModule_SaveFileBottomSheetDialogFragment;
import com.syvofen.camerascanner.di.module.InteractorModule;
import com.syvofen.camerascanner.di.module.InteractorModule_GetFileInteractorFactory;
import com.syvofen.camerascanner.di.module.InteractorModule_GetImageEditorInteractorFactory;
import com.syvofen.camerascanner.di.module.InteractorModule_GetTextRecognizeInteractorFactory;
import com.syvofen.camerascanner.domain.interactor.FileInteractor;
import com.syvofen.camerascanner.domain.interactor.ImageEditorInteractor;
import com.syvofen.camerascanner.domain.interactor.TextRecognizeInteractor;
import com.syvofen.camerascanner.ui.createfolder.CreateFolderBottomSheetDialogFragment;
import com.syvofen.camerascanner.ui.createfolder.CreateFolderBottomSheetDialogFragment_MembersInjector;
import com.syvofen.camerascanner.ui.createfolder.CreateFolderViewModel;
import com.syvofen.camerascanner.ui.createfolder.CreateFolderViewModel_Factory;
import com.syvofen.camerascanner.ui.deletefilefolder.DeleteFileFolderBottomSheetDialogFragment;
import com.syvofen.camerascanner.ui.deletefilefolder.DeleteFileFolderBottomSheetDialogFragment_MembersInjector;
import com.syvofen.camerascanner.ui.deletefilefolder.DeleteFileFolderViewModel;
import com.syvofen.camerascanner.ui.deletefilefolder.DeleteFileFolderViewModel_Factory;
import com.syvofen.camerascanner.ui.document.DocumentActivity;
import com.syvofen.camerascanner.ui.document.DocumentActivity_MembersInjector;
import com.syvofen.camerascanner.ui.document.DocumentViewModel;
import com.syvofen.camerascanner.ui.document.DocumentViewModel_Factory;
import com.syvofen.camerascanner.ui.document.camera.CameraFragment;
import com.syvofen.camerascanner.ui.document.camera.CameraFragment_MembersInjector;
import com.syvofen.camerascanner.ui.document.camera.CameraViewModel;
import com.syvofen.camerascanner.ui.document.camera.CameraViewModel_Factory;
import com.syvofen.camerascanner.ui.document.editpages.EditPagesFragment;
import com.syvofen.camerascanner.ui.document.editpages.EditPagesFragment_MembersInjector;
import com.syvofen.camerascanner.ui.document.editpages.EditPagesViewModel;
import com.syvofen.camerascanner.ui.document.editpages.EditPagesViewModel_Factory;
import com.syvofen.camerascanner.ui.document.editpages.deletepage.DeletePageBottomSheetDialogFragment;
import com.syvofen.camerascanner.ui.document.editpages.deletepage.DeletePageBottomSheetDialogFragment_MembersInjector;
import com.syvofen.camerascanner.ui.document.editpages.deletepage.DeletePageViewModel;
import com.syvofen.camerascanner.ui.document.editpages.deletepage.DeletePageViewModel_Factory;
import com.syvofen.camerascanner.ui.document.editpages.drawsign.DrawSignFragment;
import com.syvofen.camerascanner.ui.document.editpages.drawsign.DrawSignFragment_MembersInjector;
import com.syvofen.camerascanner.ui.document.editpages.drawsign.DrawSignViewModel;
import com.syvofen.camerascanner.ui.document.editpages.drawsign.DrawSignViewModel_Factory;
import com.syvofen.camerascanner.ui.document.editphoto.EditPhotoFragment;
import com.syvofen.camerascanner.ui.document.editphoto.EditPhotoFragment_MembersInjector;
import com.syvofen.camerascanner.ui.document.editphoto.EditPhotoViewModel;
import com.syvofen.camerascanner.ui.document.editphoto.EditPhotoViewModel_Factory;
import com.syvofen.camerascanner.ui.document.editphoto.GetCroppingBordersUseCase;
import com.syvofen.camerascanner.ui.document.editphoto.GetCroppingBordersUseCase_Factory;
import com.syvofen.camerascanner.ui.document.editphoto.PrepareImageUseCase;
import com.syvofen.camerascanner.ui.document.editphoto.PrepareImageUseCase_Factory;
import com.syvofen.camerascanner.ui.document.editphoto.RotateImageUseCase;
import com.syvofen.camerascanner.ui.document.editphoto.RotateImageUseCase_Factory;
import com.syvofen.camerascanner.ui.document.recognizedtext.RecognizedTextActivity;
import com.syvofen.camerascanner.ui.document.recognizedtext.RecognizedTextActivity_MembersInjector;
import com.syvofen.camerascanner.ui.document.recognizedtext.RecognizedTextViewModel;
import com.syvofen.camerascanner.ui.document.recognizedtext.RecognizedTextViewModel_Factory;
import com.syvofen.camerascanner.ui.export.files.ExportFilesBottomSheetDialogFragment;
import com.syvofen.camerascanner.ui.export.files.ExportFilesBottomSheetDialogFragment_MembersInjector;
import com.syvofen.camerascanner.ui.export.files.ExportFilesViewModel;
import com.syvofen.camerascanner.ui.export.files.ExportFilesViewModel_Factory;
import com.syvofen.camerascanner.ui.export.pages.ExportPagesBottomSheetDialogFragment;
import com.syvofen.camerascanner.ui.export.pages.ExportPagesBottomSheetDialogFragment_MembersInjector;
import com.syvofen.camerascanner.ui.export.pages.ExportPagesViewModel;
import com.syvofen.camerascanner.ui.export.pages.ExportPagesViewModel_Factory;
import com.syvofen.camerascanner.ui.main.MainActivity;
import com.syvofen.camerascanner.ui.main.MainActivity_MembersInjector;
import com.syvofen.camerascanner.ui.main.MainViewModel;
import com.syvofen.camerascanner.ui.main.MainViewModel_Factory;
import com.syvofen.camerascanner.ui.main.filefolderoptions.FileFolderOptionsBottomSheetDialogFragment;
import com.syvofen.camerascanner.ui.main.filefolderoptions.FileFolderOptionsBottomSheetDialogFragment_MembersInjector;
import com.syvofen.camerascanner.ui.main.filefolderoptions.FileFolderOptionsViewModel;
import com.syvofen.camerascanner.ui.main.filefolderoptions.FileFolderOptionsViewModel_Factory;
import com.syvofen.camerascanner.ui.mergefiles.MergeFilesActivity;
import com.syvofen.camerascanner.ui.mergefiles.MergeFilesActivity_MembersInjector;
import com.syvofen.camerascanner.ui.mergefiles.MergeFilesViewModel;
import com.syvofen.camerascanner.ui.mergefiles.MergeFilesViewModel_Factory;
import com.syvofen.camerascanner.ui.mergefiles.options.MergeOptionsBottomSheetDialogFragment;
import com.syvofen.camerascanner.ui.mergefiles.options.MergeOptionsBottomSheetDialogFragment_MembersInjector;
import com.syvofen.camerascanner.ui.mergefiles.options.MergeOptionsViewModel;
import com.syvofen.camerascanner.ui.mergefiles.options.MergeOptionsViewModel_Factory;
import com.syvofen.camerascanner.ui.movefile.MoveFileActivity;
import com.syvofen.camerascanner.ui.movefile.MoveFileActivity_MembersInjector;
import com.syvofen.camerascanner.ui.movefile.MoveFileViewModel;
import com.syvofen.camerascanner.ui.movefile.MoveFileViewModel_Factory;
import com.syvofen.camerascanner.ui.savefile.SaveFileBottomSheetDialogFragment;
import com.syvofen.camerascanner.ui.savefile.SaveFileBottomSheetDialogFragment_MembersInjector;
import com.syvofen.camerascanner.ui.savefile.SaveFileViewModel;
import com.syvofen.camerascanner.ui.savefile.SaveFileViewModel_Factory;
import com.syvofen.camerascanner.ui.settings.SettingsActivity;
import com.syvofen.camerascanner.ui.settings.SettingsActivity_MembersInjector;
import com.syvofen.camerascanner.ui.settings.SettingsViewModel;
import com.syvofen.camerascanner.ui.settings.SettingsViewModel_Factory;
import com.syvofen.camerascanner.ui.splash.SplashActivity;
import com.syvofen.camerascanner.ui.splash.SplashActivity_MembersInjector;
import com.syvofen.camerascanner.ui.splash.SplashViewModel;
import com.syvofen.camerascanner.ui.splash.SplashViewModel_Factory;
import com.syvofen.camerascanner.ui.web.WebActivity;
import com.syvofen.camerascanner.ui.web.WebActivity_MembersInjector;
import com.syvofen.camerascanner.ui.web.WebViewModel;
import com.syvofen.camerascanner.ui.web.WebViewModel_Factory;
import com.syvofen.documentscanner.common.utils.OpenCvNativeBridge;
import com.google.common.collect.ImmutableMap;
import com.google.mlkit.vision.text.TextRecognizer;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Holds no graph itself and is never instantiated from outside. Its only job is to hand out the
 * component factory, which is the single public way into the graph below.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * Returns a new stateless factory on every call. Each create() made through any of them builds a
   * separate graph with its own memoized ViewModelFactory, so the app should create the component
   * once and keep it.
   */
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Implements the component's factory contract. Its one input is the App, and the modules are
   * built here rather than passed in by the caller.
   */
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(App application) {
      // Fails with NullPointerException on a null App before any provider is wired. Context, and
      // through it every file and image dependency, is derived from this object.
      Preconditions.checkNotNull(application);
      // Modules are made with their no-argument constructors, so a caller can choose only the App.
      // Any state the modules hold is fresh for each component and shared by every provider that
      // receives the same module instance in initialize.
      return new AppComponentImpl(new AppModule(), new InteractorModule(), application);
    }
  }

  /**
   * Holds every provider of the graph as a field. The fields are set once, in initialize during
   * construction, and read afterwards by the per-screen subcomponents through their
   * appComponentImpl reference. Nothing reassigns them after the constructor returns.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * The anonymous providers in initialize read this field, not the implicit outer this, to hand
     * the component to each subcomponent factory they create.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Subcomponent factory providers, one per Activity type. Each is entered in the dispatcher map
     * under its Activity class, and a screen whose class has no entry there cannot be injected
     * through the dispatcher.
     */
    private Provider<ActivityModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_SplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_SettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_DocumentActivity.DocumentActivitySubcomponent.Factory> documentActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_MergeFilesActivity.MergeFilesActivitySubcomponent.Factory> mergeFilesActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_WebActivity.WebActivitySubcomponent.Factory> webActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_MoveFileActivity.MoveFileActivitySubcomponent.Factory> moveFileActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_RecognizedTextActivity.RecognizedTextActivitySubcomponent.Factory> recognizedTextActivitySubcomponentFactoryProvider;

    /**
     * Subcomponent factory providers for the twelve Fragment types. They follow the same pattern
     * as the Activity ones and share the same dispatcher map, so dialog fragments and plain
     * fragments are resolved the same way, by exact class.
     */
    private Provider<FragmentModule_CreateFolderBottomSheetDialogFragment.CreateFolderBottomSheetDialogFragmentSubcomponent.Factory> createFolderBottomSheetDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_CameraFragment.CameraFragmentSubcomponent.Factory> cameraFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_EditPhotoFragment.EditPhotoFragmentSubcomponent.Factory> editPhotoFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_EditPagesFragment.EditPagesFragmentSubcomponent.Factory> editPagesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_SaveFileBottomSheetDialogFragment.SaveFileBottomSheetDialogFragmentSubcomponent.Factory> saveFileBottomSheetDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_DrawSignFragment.DrawSignFragmentSubcomponent.Factory> drawSignFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_MergeOptionsBottomSheetDialogFragment.MergeOptionsBottomSheetDialogFragmentSubcomponent.Factory> mergeOptionsBottomSheetDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_DeleteFileFolderBottomSheetDialogFragment.DeleteFileFolderBottomSheetDialogFragmentSubcomponent.Factory> deleteFileFolderBottomSheetDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_DeletePageBottomSheetDialogFragment.DeletePageBottomSheetDialogFragmentSubcomponent.Factory> deletePageBottomSheetDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_FileFolderOptionsBottomSheetDialogFragment.FileFolderOptionsBottomSheetDialogFragmentSubcomponent.Factory> fileFolderOptionsBottomSheetDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ExportPagesBottomSheetDialogFragment.ExportPagesBottomSheetDialogFragmentSubcomponent.Factory> exportPagesBottomSheetDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ExportFilesBottomSheetDialogFragment.ExportFilesBottomSheetDialogFragmentSubcomponent.Factory> exportFilesBottomSheetDialogFragmentSubcomponentFactoryProvider;

    /**
     * Context derived from the App through AppModule. FileManager, PreferenceStorage and
     * ImageEditor all take their Context from this provider, so changing what the module returns
     * changes it for all three at once.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Wraps the App passed to create(). InstanceFactory returns that same object on every get()
     * and never builds a new one.
     */
    private Provider<App> applicationContextProvider;

    /**
     * Not wrapped in DoubleCheck, so nothing in this component caches the FileManager between
     * requests.
     */
    private Provider<FileManager> fileManagerProvider;

    private Provider<PreferenceStorage> preferenceStorageProvider;

    /**
     * Built from a FileManager and a PreferenceStorage. ViewModels reach it only through the
     * FileInteractor provider below, never directly.
     */
    private Provider<FileRepositoryImpl> fileRepositoryImplProvider;

    /**
     * The FileInteractor source for nine of the twenty ViewModel entries: Main, CreateFolder,
     * Document, Camera, MoveFile, MergeFiles, RecognizedText, ExportPages and ExportFiles.
     */
    private Provider<FileInteractor> getFileInteractorProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<CreateFolderViewModel> createFolderViewModelProvider;

    /**
     * Supplied by AppModule with no inputs. In this graph, ImageEditor is its only consumer.
     */
    private Provider<OpenCvNativeBridge> provideOpenCvNativeBridgeProvider;

    private Provider<ImageEditor> imageEditorProvider;

    /**
     * Read by two kinds of consumer: the ImageEditorInteractor provider and the three editing use
     * cases, which take the repository directly instead of going through the interactor.
     */
    private Provider<ImageEditorRepositoryImpl> imageEditorRepositoryImplProvider;

    /**
     * Feeds six ViewModels: Document, Camera, EditPhoto, EditPages, DrawSign and ExportPages.
     */
    private Provider<ImageEditorInteractor> getImageEditorInteractorProvider;

    private Provider<DocumentViewModel> documentViewModelProvider;

    private Provider<CameraViewModel> cameraViewModelProvider;

    /**
     * The three use case providers exist only to feed EditPhotoViewModel and are not entered in
     * the ViewModel map themselves.
     */
    private Provider<RotateImageUseCase> rotateImageUseCaseProvider;

    private Provider<PrepareImageUseCase> prepareImageUseCaseProvider;

    private Provider<GetCroppingBordersUseCase> getCroppingBordersUseCaseProvider;

    private Provider<EditPhotoViewModel> editPhotoViewModelProvider;

    /**
     * The start of the text recognition chain: recognizer, then client, then repository, then
     * interactor. Its only consumer is EditPagesViewModel.
     */
    private Provider<TextRecognizer> provideTextRecognizerProvider;

    private Provider<TextRecognizeClient> textRecognizeClientProvider;

    private Provider<TextRecognizeRepositoryImpl> textRecognizeRepositoryImplProvider;

    private Provider<TextRecognizeInteractor> getTextRecognizeInteractorProvider;

    private Provider<EditPagesViewModel> editPagesViewModelProvider;

    private Provider<DrawSignViewModel> drawSignViewModelProvider;

    private Provider<MoveFileViewModel> moveFileViewModelProvider;

    private Provider<MergeFilesViewModel> mergeFilesViewModelProvider;

    private Provider<RecognizedTextViewModel> recognizedTextViewModelProvider;

    private Provider<ExportPagesViewModel> exportPagesViewModelProvider;

    private Provider<ExportFilesViewModel> exportFilesViewModelProvider;

    /**
     * Declared as a raw Provider, so the element types of the map it yields are checked only by
     * the casts that fill it and by the code in ViewModelFactory that reads it.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * The only provider here wrapped in DoubleCheck. Every Activity and Fragment injected by this
     * component receives the same ViewModelFactory object for the component's lifetime.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * All wiring is finished inside the constructor, so the component is usable as soon as
     * create() returns. Calling initialize anywhere else would replace providers that screens may
     * already have been given objects from.
     */
    private AppComponentImpl(AppModule appModuleParam, InteractorModule interactorModuleParam,
        App applicationParam) {
      initialize(appModuleParam, interactorModuleParam, applicationParam);
    }

    /**
     * Builds a new immutable map on every call, from screen class to subcomponent factory
     * provider: eight Activities and twelve Fragments, matching the expected size of 20. The raw
     * (Provider) casts let each specific factory type sit under the common AndroidInjector.Factory
     * value type. Guava's builder throws on a repeated key at build(), so registering one class
     * twice would make injecting the App fail.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(20).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(DocumentActivity.class, (Provider) documentActivitySubcomponentFactoryProvider).put(MergeFilesActivity.class, (Provider) mergeFilesActivitySubcomponentFactoryProvider).put(WebActivity.class, (Provider) webActivitySubcomponentFactoryProvider).put(MoveFileActivity.class, (Provider) moveFileActivitySubcomponentFactoryProvider).put(RecognizedTextActivity.class, (Provider) recognizedTextActivitySubcomponentFactoryProvider).put(CreateFolderBottomSheetDialogFragment.class, (Provider) createFolderBottomSheetDialogFragmentSubcomponentFactoryProvider).put(CameraFragment.class, (Provider) cameraFragmentSubcomponentFactoryProvider).put(EditPhotoFragment.class, (Provider) editPhotoFragmentSubcomponentFactoryProvider).put(EditPagesFragment.class, (Provider) editPagesFragmentSubcomponentFactoryProvider).put(SaveFileBottomSheetDialogFragment.class, (Provider) saveFileBottomSheetDialogFragmentSubcomponentFactoryProvider).put(DrawSignFragment.class, (Provider) drawSignFragmentSubcomponentFactoryProvider).put(MergeOptionsBottomSheetDialogFragment.class, (Provider) mergeOptionsBottomSheetDialogFragmentSubcomponentFactoryProvider).put(DeleteFileFolderBottomSheetDialogFragment.class, (Provider) deleteFileFolderBottomSheetDialogFragmentSubcomponentFactoryProvider).put(DeletePageBottomSheetDialogFragment.class, (Provider) deletePageBottomSheetDialogFragmentSubcomponentFactoryProvider).put(FileFolderOptionsBottomSheetDialogFragment.class, (Provider) fileFolderOptionsBottomSheetDialogFragmentSubcomponentFactoryProvider).put(ExportPagesBottomSheetDialogFragment.class, (Provider) exportPagesBottomSheetDialogFragmentSubcomponentFactoryProvider).put(ExportFilesBottomSheetDialogFragment.class, (Provider) exportFilesBottomSheetDialogFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Combines the class-keyed map with an empty string-keyed map, so screens are found by class
     * only. A new dispatcher is created on every call, and injectApp is the only caller.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Assigns the provider fields in dependency order. Each create() call captures the provider
     * objects passed to it at that moment, so a field must be assigned before any line that passes
     * it on, or the later factory would receive null. The subcomponent factory providers can come
     * first because they look up the component only when get() runs. The raw casts throughout are
     * why unchecked warnings are suppressed.
     */
    @SuppressWarnings("unchecked")
    private void initialize(AppModule appModuleParam, final InteractorModule interactorModuleParam,
        final App applicationParam) {
      // Each get() returns a fresh, stateless subcomponent factory. It holds only the shared
      // component reference, so nothing is cached per Activity or Fragment. The same pattern holds
      // for every subcomponent factory provider assigned below.
      this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MainActivity.MainActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_MainActivity.MainActivitySubcomponent.Factory get() {
          // The factory is created on demand when get() is called, which happens after initialize
          // has finished, so the component it receives already has every provider field set.
          return new MainActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityModule_SplashActivity.SplashActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_SplashActivity.SplashActivitySubcomponent.Factory get() {
          // Same deferred creation as above. Splash gets no extra bindings, only access to the
          // shared ViewModelFactory through the component.
          return new SplashActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.settingsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_SettingsActivity.SettingsActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_SettingsActivity.SettingsActivitySubcomponent.Factory get() {
          return new SettingsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.documentActivitySubcomponentFactoryProvider = new Provider<ActivityModule_DocumentActivity.DocumentActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_DocumentActivity.DocumentActivitySubcomponent.Factory get() {
          // The Document screen's factory is created the same way. Its subcomponent later reads
          // only viewModelFactoryProvider from the component.
          return new DocumentActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.mergeFilesActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MergeFilesActivity.MergeFilesActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_MergeFilesActivity.MergeFilesActivitySubcomponent.Factory get() {
          return new MergeFilesActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.webActivitySubcomponentFactoryProvider = new Provider<ActivityModule_WebActivity.WebActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_WebActivity.WebActivitySubcomponent.Factory get() {
          return new WebActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.moveFileActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MoveFileActivity.MoveFileActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_MoveFileActivity.MoveFileActivitySubcomponent.Factory get() {
          return new MoveFileActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.recognizedTextActivitySubcomponentFactoryProvider = new Provider<ActivityModule_RecognizedTextActivity.RecognizedTextActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_RecognizedTextActivity.RecognizedTextActivitySubcomponent.Factory get(
            ) {
          // The get() signature is wrapped only because of its length; its behaviour matches the
          // other subcomponent factory providers.
          return new RecognizedTextActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.createFolderBottomSheetDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_CreateFolderBottomSheetDialogFragment.CreateFolderBottomSheetDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_CreateFolderBottomSheetDialogFragment.CreateFolderBottomSheetDialogFragmentSubcomponent.Factory get(
            ) {
          // Fragment factories are created in the same deferred way, so a Fragment injected at any
          // point after create() sees a fully wired component.
          return new CreateFolderBottomSheetDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.cameraFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_CameraFragment.CameraFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_CameraFragment.CameraFragmentSubcomponent.Factory get() {
          return new CameraFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.editPhotoFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_EditPhotoFragment.EditPhotoFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_EditPhotoFragment.EditPhotoFragmentSubcomponent.Factory get() {
          return new EditPhotoFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.editPagesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_EditPagesFragment.EditPagesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_EditPagesFragment.EditPagesFragmentSubcomponent.Factory get() {
          return new EditPagesFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.saveFileBottomSheetDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_SaveFileBottomSheetDialogFragment.SaveFileBottomSheetDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_SaveFileBottomSheetDialogFragment.SaveFileBottomSheetDialogFragmentSubcomponent.Factory get(
            ) {
          return new SaveFileBottomSheetDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.drawSignFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_DrawSignFragment.DrawSignFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_DrawSignFragment.DrawSignFragmentSubcomponent.Factory get() {
          return new DrawSignFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.mergeOptionsBottomSheetDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_MergeOptionsBottomSheetDialogFragment.MergeOptionsBottomSheetDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_MergeOptionsBottomSheetDialogFragment.MergeOptionsBottomSheetDialogFragmentSubcomponent.Factory get(
            ) {
          return new MergeOptionsBottomSheetDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.deleteFileFolderBottomSheetDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_DeleteFileFolderBottomSheetDialogFragment.DeleteFileFolderBottomSheetDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_DeleteFileFolderBottomSheetDialogFragment.DeleteFileFolderBottomSheetDialogFragmentSubcomponent.Factory get(
            ) {
          return new DeleteFileFolderBottomSheetDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.deletePageBottomSheetDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_DeletePageBottomSheetDialogFragment.DeletePageBottomSheetDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_DeletePageBottomSheetDialogFragment.DeletePageBottomSheetDialogFragmentSubcomponent.Factory get(
            ) {
          return new DeletePageBottomSheetDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.fileFolderOptionsBottomSheetDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_FileFolderOptionsBottomSheetDialogFragment.FileFolderOptionsBottomSheetDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_FileFolderOptionsBottomSheetDialogFragment.FileFolderOptionsBottomSheetDialogFragmentSubcomponent.Factory get(
            ) {
          return new FileFolderOptionsBottomSheetDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.exportPagesBottomSheetDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ExportPagesBottomSheetDialogFragment.ExportPagesBottomSheetDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ExportPagesBottomSheetDialogFragment.ExportPagesBottomSheetDialogFragmentSubcomponent.Factory get(
            ) {
          return new ExportPagesBottomSheetDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.exportFilesBottomSheetDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ExportFilesBottomSheetDialogFragment.ExportFilesBottomSheetDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ExportFilesBottomSheetDialogFragment.ExportFilesBottomSheetDialogFragmentSubcomponent.Factory get(
            ) {
          // This is the last subcomponent factory provider. Everything after this line builds the
          // object graph itself, and from here on the order of assignment matters.
          return new ExportFilesBottomSheetDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The App arrives as a ready object, so it is wrapped rather than built. It must be assigned
      // before the Context provider that reads it on the next line.
      this.applicationContextProvider = InstanceFactory.create(applicationParam);
      // Context comes from the module method, which receives the App provider. Whatever that
      // method returns becomes the Context for every consumer wired below.
      this.provideContextProvider = AppModule_ProvideContextFactory.create(appModuleParam, applicationContextProvider);
      // FileManager and PreferenceStorage both read Context. Since neither provider is cached
      // here, each FileRepositoryImpl built later gets the FileManager and PreferenceStorage its
      // providers return at that time.
      this.fileManagerProvider = FileManager_Factory.create(provideContextProvider);
      this.preferenceStorageProvider = PreferenceStorage_Factory.create(provideContextProvider);
      // Must follow both lines above, because it captures the manager and preference providers. If
      // the lines were reordered, the repository factory would receive null.
      this.fileRepositoryImplProvider = FileRepositoryImpl_Factory.create(fileManagerProvider, preferenceStorageProvider);
      // The raw cast lets the concrete repository provider fill the parameter of the module's
      // interactor method. The module instance here is the one made in Factory.create, shared with
      // the other two interactor methods.
      this.getFileInteractorProvider = InteractorModule_GetFileInteractorFactory.create(interactorModuleParam, (Provider) fileRepositoryImplProvider);
      // Main and CreateFolder ViewModels each depend only on the FileInteractor. Because the
      // interactor provider is not memoized, each ViewModel built this way gets whatever the
      // interactor provider returns at that moment.
      this.mainViewModelProvider = MainViewModel_Factory.create(getFileInteractorProvider);
      this.createFolderViewModelProvider = CreateFolderViewModel_Factory.create(getFileInteractorProvider);
      // The native bridge comes from the same AppModule instance and needs no other provider, so
      // it could move anywhere before the ImageEditor line.
      this.provideOpenCvNativeBridgeProvider = AppModule_ProvideOpenCvNativeBridgeFactory.create(appModuleParam);
      // ImageEditor needs both Context and the native bridge, so it can be wired only after both
      // of their providers exist.
      this.imageEditorProvider = ImageEditor_Factory.create(provideContextProvider, provideOpenCvNativeBridgeProvider);
      this.imageEditorRepositoryImplProvider = ImageEditorRepositoryImpl_Factory.create(imageEditorProvider);
      // Same pattern as the file interactor: the repository provider is cast raw and handed to the
      // interactor module's method.
      this.getImageEditorInteractorProvider = InteractorModule_GetImageEditorInteractorFactory.create(interactorModuleParam, (Provider) imageEditorRepositoryImplProvider);
      // Document and Camera take the same two interactors in opposite order, each matching its own
      // factory's parameter list.
      this.documentViewModelProvider = DocumentViewModel_Factory.create(getFileInteractorProvider, getImageEditorInteractorProvider);
      this.cameraViewModelProvider = CameraViewModel_Factory.create(getImageEditorInteractorProvider, getFileInteractorProvider);
      // The three use cases take the repository itself, bypassing the interactor. Each needs its
      // own raw cast because the factories accept the parameter type and not the concrete
      // repository type.
      this.rotateImageUseCaseProvider = RotateImageUseCase_Factory.create((Provider) imageEditorRepositoryImplProvider);
      this.prepareImageUseCaseProvider = PrepareImageUseCase_Factory.create((Provider) imageEditorRepositoryImplProvider);
      this.getCroppingBordersUseCaseProvider = GetCroppingBordersUseCase_Factory.create((Provider) imageEditorRepositoryImplProvider);
      // EditPhotoViewModel is the only ViewModel with four inputs, the image interactor plus the
      // rotate, prepare and cropping-border use cases, so all three use case lines must come
      // first.
      this.editPhotoViewModelProvider = EditPhotoViewModel_Factory.create(getImageEditorInteractorProvider, rotateImageUseCaseProvider, prepareImageUseCaseProvider, getCroppingBordersUseCaseProvider);
      // The recognizer comes straight from the module with no inputs. Nothing caches it here, so
      // each client built gets whatever the module method returns on that call.
      this.provideTextRecognizerProvider = AppModule_ProvideTextRecognizerFactory.create(appModuleParam);
      this.textRecognizeClientProvider = TextRecognizeClient_Factory.create(provideTextRecognizerProvider);
      // Recognizer, then client, then repository: each line captures the provider from the line
      // before it, so these three must keep this order.
      this.textRecognizeRepositoryImplProvider = TextRecognizeRepositoryImpl_Factory.create(textRecognizeClientProvider);
      // The raw cast hands the repository to the interactor module in the same way as the file and
      // image interactors.
      this.getTextRecognizeInteractorProvider = InteractorModule_GetTextRecognizeInteractorFactory.create(interactorModuleParam, (Provider) textRecognizeRepositoryImplProvider);
      // EditPagesViewModel combines image editing with text recognition and is the only ViewModel
      // wired to the text recognition interactor.
      this.editPagesViewModelProvider = EditPagesViewModel_Factory.create(getImageEditorInteractorProvider, getTextRecognizeInteractorProvider);
      // DrawSign uses image editing alone. Like the other image consumers, it shares the provider,
      // not necessarily the interactor object.
      this.drawSignViewModelProvider = DrawSignViewModel_Factory.create(getImageEditorInteractorProvider);
      this.moveFileViewModelProvider = MoveFileViewModel_Factory.create(getFileInteractorProvider);
      this.mergeFilesViewModelProvider = MergeFilesViewModel_Factory.create(getFileInteractorProvider);
      // RecognizedTextViewModel depends only on the FileInteractor, not on the text recognition
      // chain, even though the chain exists in this component.
      this.recognizedTextViewModelProvider = RecognizedTextViewModel_Factory.create(getFileInteractorProvider);
      // ExportPages takes both the file and the image interactor, while ExportFiles on the next
      // line takes only the file interactor.
      this.exportPagesViewModelProvider = ExportPagesViewModel_Factory.create(getFileInteractorProvider, getImageEditorInteractorProvider);
      this.exportFilesViewModelProvider = ExportFilesViewModel_Factory.create(getFileInteractorProvider);
      // Collects all twenty ViewModel providers under their classes, with a size hint equal to the
      // entry count. Eight ViewModels without constructor inputs (Splash, Settings, SaveFile,
      // MergeOptions, DeleteFileFolder, DeletePage, FileFolderOptions and Web) get their factories
      // created inline instead of through a field. A ViewModel class not put here is simply absent
      // from the map that ViewModelFactory receives.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(20).put(MainViewModel.class, (Provider) mainViewModelProvider).put(SplashViewModel.class, (Provider) SplashViewModel_Factory.create()).put(SettingsViewModel.class, (Provider) SettingsViewModel_Factory.create()).put(CreateFolderViewModel.class, (Provider) createFolderViewModelProvider).put(DocumentViewModel.class, (Provider) documentViewModelProvider).put(CameraViewModel.class, (Provider) cameraViewModelProvider).put(EditPhotoViewModel.class, (Provider) editPhotoViewModelProvider).put(EditPagesViewModel.class, (Provider) editPagesViewModelProvider).put(SaveFileViewModel.class, (Provider) SaveFileViewModel_Factory.create()).put(DrawSignViewModel.class, (Provider) drawSignViewModelProvider).put(MoveFileViewModel.class, (Provider) moveFileViewModelProvider).put(MergeFilesViewModel.class, (Provider) mergeFilesViewModelProvider).put(MergeOptionsViewModel.class, (Provider) MergeOptionsViewModel_Factory.create()).put(DeleteFileFolderViewModel.class, (Provider) DeleteFileFolderViewModel_Factory.create()).put(DeletePageViewModel.class, (Provider) DeletePageViewModel_Factory.create()).put(FileFolderOptionsViewModel.class, (Provider) FileFolderOptionsViewModel_Factory.create()).put(WebViewModel.class, (Provider) WebViewModel_Factory.create()).put(RecognizedTextViewModel.class, (Provider) recognizedTextViewModelProvider).put(ExportPagesViewModel.class, (Provider) exportPagesViewModelProvider).put(ExportFilesViewModel.class, (Provider) exportFilesViewModelProvider).build();
      // DoubleCheck memoizes with synchronized double-checked locking, so even concurrent first
      // calls end up sharing one ViewModelFactory. This must be the last assignment because it
      // captures the map provider built just above.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    /**
     * Must run on the App before any Activity or Fragment is dispatched, because the dispatcher it
     * installs is what routes each screen to its subcomponent factory.
     */
    @Override
    public void inject(App app) {
      injectApp(app);
    }

    /**
     * Writes a newly built dispatcher into the App's injector field through the DaggerApplication
     * members injector. Calling inject again replaces it with another dispatcher over the same
     * providers.
     */
    private App injectApp(App instance) {
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Binds one MainActivity to a subcomponent. It keeps only the shared component, so a single
   * factory can serve any number of MainActivity instances in turn.
   */
  private static final class MainActivitySubcomponentFactory implements ActivityModule_MainActivity.MainActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_MainActivity.MainActivitySubcomponent create(MainActivity instance) {
      // A null activity fails here with NullPointerException before any subcomponent object is
      // created.
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Per-activity subcomponent. It keeps only the parent component, so all it can supply comes from
   * the parent's provider fields.
   */
  private static final class MainActivitySubcomponentImpl implements ActivityModule_MainActivity.MainActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private MainActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivity instance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // Injects only the ViewModelFactory. Because the provider is memoized, this MainActivity
      // gets the same factory object as every other screen of the component.
      MainActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same shape as the MainActivity factory, but its create() accepts only a SplashActivity. The
   * dispatcher picks it by the SplashActivity class key.
   */
  private static final class SplashActivitySubcomponentFactory implements ActivityModule_SplashActivity.SplashActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SplashActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SplashActivity.SplashActivitySubcomponent create(SplashActivity instance) {
      // A null SplashActivity fails with NullPointerException before a subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new SplashActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for one SplashActivity. Its injection reads the parent's memoized factory
   * provider.
   */
  private static final class SplashActivitySubcomponentImpl implements ActivityModule_SplashActivity.SplashActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

    private SplashActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SplashActivity instance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // SplashViewModel is mapped with an input-free factory, but the activity still receives the
      // whole shared ViewModelFactory, not a single ViewModel.
      SplashActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for SettingsActivity subcomponents, holding only the component reference it was
   * created with.
   */
  private static final class SettingsActivitySubcomponentFactory implements ActivityModule_SettingsActivity.SettingsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_SettingsActivity.SettingsActivitySubcomponent create(
        SettingsActivity instance) {
      // A null SettingsActivity fails with NullPointerException here.
      Preconditions.checkNotNull(instance);
      return new SettingsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for one SettingsActivity. Each injection creates its own instance of this class
   * through the factory above.
   */
  private static final class SettingsActivitySubcomponentImpl implements ActivityModule_SettingsActivity.SettingsActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;

    private SettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SettingsActivity instance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      // SettingsViewModel needs no inputs in the map, so the factory written here can serve it
      // without touching any storage or image provider.
      SettingsActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for DocumentActivity subcomponents. It is reached only through the DocumentActivity
   * key in the dispatcher map.
   */
  private static final class DocumentActivitySubcomponentFactory implements ActivityModule_DocumentActivity.DocumentActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DocumentActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_DocumentActivity.DocumentActivitySubcomponent create(
        DocumentActivity instance) {
      // A null DocumentActivity fails with NullPointerException here.
      Preconditions.checkNotNull(instance);
      return new DocumentActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for one DocumentActivity, depending only on the shared component.
   */
  private static final class DocumentActivitySubcomponentImpl implements ActivityModule_DocumentActivity.DocumentActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final DocumentActivitySubcomponentImpl documentActivitySubcomponentImpl = this;

    private DocumentActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        DocumentActivity instance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(DocumentActivity activity) {
      injectDocumentActivity(activity);
    }

    private DocumentActivity injectDocumentActivity(DocumentActivity instance) {
      // In the map behind the shared factory, DocumentViewModel is built from a FileInteractor and
      // an ImageEditorInteractor, so this screen's ViewModel work reaches both the file and the
      // image chain.
      DocumentActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for MergeFilesActivity subcomponents, created fresh by its provider on each dispatch.
   */
  private static final class MergeFilesActivitySubcomponentFactory implements ActivityModule_MergeFilesActivity.MergeFilesActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MergeFilesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_MergeFilesActivity.MergeFilesActivitySubcomponent create(
        MergeFilesActivity instance) {
      // A null MergeFilesActivity fails with NullPointerException here.
      Preconditions.checkNotNull(instance);
      return new MergeFilesActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for one MergeFilesActivity.
   */
  private static final class MergeFilesActivitySubcomponentImpl implements ActivityModule_MergeFilesActivity.MergeFilesActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MergeFilesActivitySubcomponentImpl mergeFilesActivitySubcomponentImpl = this;

    private MergeFilesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MergeFilesActivity instance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(MergeFilesActivity activity) {
      injectMergeFilesActivity(activity);
    }

    private MergeFilesActivity injectMergeFilesActivity(MergeFilesActivity instance) {
      // MergeFilesViewModel is mapped with only the FileInteractor, so merging, as wired here,
      // does not touch the image editor chain.
      MergeFilesActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for WebActivity subcomponents.
   */
  private static final class WebActivitySubcomponentFactory implements ActivityModule_WebActivity.WebActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WebActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_WebActivity.WebActivitySubcomponent create(WebActivity instance) {
      // A null WebActivity fails with NullPointerException here.
      Preconditions.checkNotNull(instance);
      return new WebActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for one WebActivity, holding the parent component only.
   */
  private static final class WebActivitySubcomponentImpl implements ActivityModule_WebActivity.WebActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final WebActivitySubcomponentImpl webActivitySubcomponentImpl = this;

    private WebActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        WebActivity instance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(WebActivity activity) {
      injectWebActivity(activity);
    }

    private WebActivity injectWebActivity(WebActivity instance) {
      // WebViewModel has an input-free factory in the map. The activity still receives the full
      // shared ViewModelFactory.
      WebActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for MoveFileActivity subcomponents.
   */
  private static final class MoveFileActivitySubcomponentFactory implements ActivityModule_MoveFileActivity.MoveFileActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MoveFileActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_MoveFileActivity.MoveFileActivitySubcomponent create(
        MoveFileActivity instance) {
      // A null MoveFileActivity fails with NullPointerException here.
      Preconditions.checkNotNull(instance);
      return new MoveFileActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for one MoveFileActivity.
   */
  private static final class MoveFileActivitySubcomponentImpl implements ActivityModule_MoveFileActivity.MoveFileActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MoveFileActivitySubcomponentImpl moveFileActivitySubcomponentImpl = this;

    private MoveFileActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MoveFileActivity instance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(MoveFileActivity activity) {
      injectMoveFileActivity(activity);
    }

    private MoveFileActivity injectMoveFileActivity(MoveFileActivity instance) {
      // MoveFileViewModel is mapped with the FileInteractor alone, the same single input as Main
      // and MergeFiles.
      MoveFileActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for RecognizedTextActivity subcomponents.
   */
  private static final class RecognizedTextActivitySubcomponentFactory implements ActivityModule_RecognizedTextActivity.RecognizedTextActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RecognizedTextActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_RecognizedTextActivity.RecognizedTextActivitySubcomponent create(
        RecognizedTextActivity instance) {
      // A null RecognizedTextActivity fails with NullPointerException here.
      Preconditions.checkNotNull(instance);
      return new RecognizedTextActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for one RecognizedTextActivity.
   */
  private static final class RecognizedTextActivitySubcomponentImpl implements ActivityModule_RecognizedTextActivity.RecognizedTextActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final RecognizedTextActivitySubcomponentImpl recognizedTextActivitySubcomponentImpl = this;

    private RecognizedTextActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        RecognizedTextActivity instance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(RecognizedTextActivity activity) {
      injectRecognizedTextActivity(activity);
    }

    private RecognizedTextActivity injectRecognizedTextActivity(RecognizedTextActivity instance) {
      // Although the screen is named for recognized text, its ViewModel is mapped only with the
      // FileInteractor. The text recognition chain goes solely to EditPagesViewModel.
      RecognizedTextActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for CreateFolderBottomSheetDialogFragment subcomponents. It is keyed by the dialog
   * fragment's class in the same dispatcher map used for Activities.
   */
  private static final class CreateFolderBottomSheetDialogFragmentSubcomponentFactory implements FragmentModule_CreateFolderBottomSheetDialogFragment.CreateFolderBottomSheetDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CreateFolderBottomSheetDialogFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_CreateFolderBottomSheetDialogFragment.CreateFolderBottomSheetDialogFragmentSubcomponent create(
        CreateFolderBottomSheetDialogFragment instance) {
      // A null fragment fails with NullPointerException here.
      Preconditions.checkNotNull(instance);
      return new CreateFolderBottomSheetDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for one create-folder dialog fragment.
   */
  private static final class CreateFolderBottomSheetDialogFragmentSubcomponentImpl implements FragmentModule_CreateFolderBottomSheetDialogFragment.CreateFolderBottomSheetDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CreateFolderBottomSheetDialogFragmentSubcomponentImpl createFolderBottomSheetDialogFragmentSubcomponentImpl = this;

    private CreateFolderBottomSheetDialogFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, CreateFolderBottomSheetDialogFragment instance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(CreateFolderBottomSheetDialogFragment fragment) {
      injectCreateFolderBottomSheetDialogFragment(fragment);
    }

    private CreateFolderBottomSheetDialogFragment injectCreateFolderBottomSheetDialogFragment(
        CreateFolderBottomSheetDialogFragment instance) {
      // CreateFolderViewModel is mapped with the FileInteractor, so the fragment's factory can
      // reach file storage through that interactor.
      CreateFolderBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for CameraFragment subcomponents.
   */
  private static final class CameraFragmentSubcomponentFactory implements FragmentModule_CameraFragment.CameraFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CameraFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_CameraFragment.CameraFragmentSubcomponent create(CameraFragment instance) {
      // A null CameraFragment fails with NullPointerException here.
      Preconditions.checkNotNull(instance);
      return new CameraFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for one CameraFragment.
   */
  private static final class CameraFragmentSubcomponentImpl implements FragmentModule_CameraFragment.CameraFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CameraFragmentSubcomponentImpl cameraFragmentSubcomponentImpl = this;

    private CameraFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CameraFragment instance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(CameraFragment fragment) {
      injectCameraFragment(fragment);
    }

    private CameraFragment injectCameraFragment(CameraFragment instance) {
      // CameraViewModel is mapped with the image interactor first and the file interactor second.
      // The fragment itself receives only the shared factory.
      CameraFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for EditPhotoFragment subcomponents.
   */
  private static final class EditPhotoFragmentSubcomponentFactory implements FragmentModule_EditPhotoFragment.EditPhotoFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EditPhotoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_EditPhotoFragment.EditPhotoFragmentSubcomponent create(
        EditPhotoFragment instance) {
      // A null EditPhotoFragment fails with NullPointerException here.
      Preconditions.checkNotNull(instance);
      return new EditPhotoFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for one EditPhotoFragment.
   */
  private static final class EditPhotoFragmentSubcomponentImpl implements FragmentModule_EditPhotoFragment.EditPhotoFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final EditPhotoFragmentSubcomponentImpl editPhotoFragmentSubcomponentImpl = this;

    private EditPhotoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        EditPhotoFragment instance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(EditPhotoFragment fragment) {
      injectEditPhotoFragment(fragment);
    }

    private EditPhotoFragment injectEditPhotoFragment(EditPhotoFragment instance) {
      // The shared factory's map builds EditPhotoViewModel from the image interactor and the three
      // use cases. This is the one screen whose ViewModel uses the repository directly as well as
      // through the interactor.
      EditPhotoFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for EditPagesFragment subcomponents.
   */
  private static final class EditPagesFragmentSubcomponentFactory implements FragmentModule_EditPagesFragment.EditPagesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EditPagesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_EditPagesFragment.EditPagesFragmentSubcomponent create(
        EditPagesFragment instance) {
      // A null EditPagesFragment fails with NullPointerException here.
      Preconditions.checkNotNull(instance);
      return new EditPagesFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for one EditPagesFragment.
   */
  private static final class EditPagesFragmentSubcomponentImpl implements FragmentModule_EditPagesFragment.EditPagesFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final EditPagesFragmentSubcomponentImpl editPagesFragmentSubcomponentImpl = this;

    private EditPagesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        EditPagesFragment instance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(EditPagesFragment fragment) {
      injectEditPagesFragment(fragment);
    }

    private EditPagesFragment injectEditPagesFragment(EditPagesFragment instance) {
      // EditPagesViewModel is the one entry in the map tied to text recognition, so this fragment
      // is the path by which the recognizer is reached.
      EditPagesFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for SaveFileBottomSheetDialogFragment subcomponents.
   */
  private static final class SaveFileBottomSheetDialogFragmentSubcomponentFactory implements FragmentModule_SaveFileBottomSheetDialogFragment.SaveFileBottomSheetDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SaveFileBottomSheetDialogFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_SaveFileBottomSheetDialogFragment.SaveFileBottomSheetDialogFragmentSubcomponent create(
        SaveFileBottomSheetDialogFragment instance) {
      // A null fragment fails with NullPointerException here.
      Preconditions.checkNotNull(instance);
      return new SaveFileBottomSheetDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for one save-file dialog fragment.
   */
  private static final class SaveFileBottomSheetDialogFragmentSubcomponentImpl implements FragmentModule_SaveFileBottomSheetDialogFragment.SaveFileBottomSheetDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SaveFileBottomSheetDialogFragmentSubcomponentImpl saveFileBottomSheetDialogFragmentSubcomponentImpl = this;

    private SaveFileBottomSheetDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SaveFileBottomSheetDialogFragment instance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(SaveFileBottomSheetDialogFragment fragment) {
      injectSaveFileBottomSheetDialogFragment(fragment);
    }

    private SaveFileBottomSheetDialogFragment injectSaveFileBottomSheetDialogFragment(
        SaveFileBottomSheetDialogFragment instance) {
      // SaveFileViewModel is mapped with no inputs, so nothing in the storage chain is built for
      // it.
      SaveFileBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for DrawSignFragment subcomponents.
   */
  private static final class DrawSignFragmentSubcomponentFactory implements FragmentModule_DrawSignFragment.DrawSignFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DrawSignFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_DrawSignFragment.DrawSignFragmentSubcomponent create(
        DrawSignFragment instance) {
      // A null DrawSignFragment fails with NullPointerException here.
      Preconditions.checkNotNull(instance);
      return new DrawSignFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for one DrawSignFragment.
   */
  private static final class DrawSignFragmentSubcomponentImpl implements FragmentModule_DrawSignFragment.DrawSignFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final DrawSignFragmentSubcomponentImpl drawSignFragmentSubcomponentImpl = this;

    private DrawSignFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DrawSignFragment instance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(DrawSignFragment fragment) {
      injectDrawSignFragment(fragment);
    }

    private DrawSignFragment injectDrawSignFragment(DrawSignFragment instance) {
      // DrawSignViewModel is mapped with the ImageEditorInteractor alone and no file interactor.
      DrawSignFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for MergeOptionsBottomSheetDialogFragment subcomponents.
   */
  private static final class MergeOptionsBottomSheetDialogFragmentSubcomponentFactory implements FragmentModule_MergeOptionsBottomSheetDialogFragment.MergeOptionsBottomSheetDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MergeOptionsBottomSheetDialogFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_MergeOptionsBottomSheetDialogFragment.MergeOptionsBottomSheetDialogFragmentSubcomponent create(
        MergeOptionsBottomSheetDialogFragment instance) {
      // A null fragment fails with NullPointerException here.
      Preconditions.checkNotNull(instance);
      return new MergeOptionsBottomSheetDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for one merge-options dialog fragment.
   */
  private static final class MergeOptionsBottomSheetDialogFragmentSubcomponentImpl implements FragmentModule_MergeOptionsBottomSheetDialogFragment.MergeOptionsBottomSheetDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MergeOptionsBottomSheetDialogFragmentSubcomponentImpl mergeOptionsBottomSheetDialogFragmentSubcomponentImpl = this;

    private MergeOptionsBottomSheetDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MergeOptionsBottomSheetDialogFragment instance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(MergeOptionsBottomSheetDialogFragment fragment) {
      injectMergeOptionsBottomSheetDialogFragment(fragment);
    }

    private MergeOptionsBottomSheetDialogFragment injectMergeOptionsBottomSheetDialogFragment(
        MergeOptionsBottomSheetDialogFragment instance) {
      // MergeOptionsViewModel has an input-free factory in the map. By contrast,
      // MergeFilesViewModel takes the FileInteractor.
      MergeOptionsBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for DeleteFileFolderBottomSheetDialogFragment subcomponents.
   */
  private static final class DeleteFileFolderBottomSheetDialogFragmentSubcomponentFactory implements FragmentModule_DeleteFileFolderBottomSheetDialogFragment.DeleteFileFolderBottomSheetDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DeleteFileFolderBottomSheetDialogFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_DeleteFileFolderBottomSheetDialogFragment.DeleteFileFolderBottomSheetDialogFragmentSubcomponent create(
        DeleteFileFolderBottomSheetDialogFragment instance) {
      // A null fragment fails with NullPointerException here.
      Preconditions.checkNotNull(instance);
      return new DeleteFileFolderBottomSheetDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for one delete-file-or-folder dialog fragment.
   */
  private static final class DeleteFileFolderBottomSheetDialogFragmentSubcomponentImpl implements FragmentModule_DeleteFileFolderBottomSheetDialogFragment.DeleteFileFolderBottomSheetDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final DeleteFileFolderBottomSheetDialogFragmentSubcomponentImpl deleteFileFolderBottomSheetDialogFragmentSubcomponentImpl = this;

    private DeleteFileFolderBottomSheetDialogFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, DeleteFileFolderBottomSheetDialogFragment instance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(DeleteFileFolderBottomSheetDialogFragment fragment) {
      injectDeleteFileFolderBottomSheetDialogFragment(fragment);
    }

    private DeleteFileFolderBottomSheetDialogFragment injectDeleteFileFolderBottomSheetDialogFragment(
        DeleteFileFolderBottomSheetDialogFragment instance) {
      // DeleteFileFolderViewModel is mapped without inputs, so, as wired here, it holds no
      // interactor of its own.
      DeleteFileFolderBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for DeletePageBottomSheetDialogFragment subcomponents.
   */
  private static final class DeletePageBottomSheetDialogFragmentSubcomponentFactory implements FragmentModule_DeletePageBottomSheetDialogFragment.DeletePageBottomSheetDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DeletePageBottomSheetDialogFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_DeletePageBottomSheetDialogFragment.DeletePageBottomSheetDialogFragmentSubcomponent create(
        DeletePageBottomSheetDialogFragment instance) {
      // A null fragment fails with NullPointerException here.
      Preconditions.checkNotNull(instance);
      return new DeletePageBottomSheetDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for one delete-page dialog fragment.
   */
  private static final class DeletePageBottomSheetDialogFragmentSubcomponentImpl implements FragmentModule_DeletePageBottomSheetDialogFragment.DeletePageBottomSheetDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final DeletePageBottomSheetDialogFragmentSubcomponentImpl deletePageBottomSheetDialogFragmentSubcomponentImpl = this;

    private DeletePageBottomSheetDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DeletePageBottomSheetDialogFragment instance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(DeletePageBottomSheetDialogFragment fragment) {
      injectDeletePageBottomSheetDialogFragment(fragment);
    }

    private DeletePageBottomSheetDialogFragment injectDeletePageBottomSheetDialogFragment(
        DeletePageBottomSheetDialogFragment instance) {
      // DeletePageViewModel is mapped with an input-free factory, like DeleteFileFolderViewModel.
      DeletePageBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for FileFolderOptionsBottomSheetDialogFragment subcomponents.
   */
  private static final class FileFolderOptionsBottomSheetDialogFragmentSubcomponentFactory implements FragmentModule_FileFolderOptionsBottomSheetDialogFragment.FileFolderOptionsBottomSheetDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FileFolderOptionsBottomSheetDialogFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_FileFolderOptionsBottomSheetDialogFragment.FileFolderOptionsBottomSheetDialogFragmentSubcomponent create(
        FileFolderOptionsBottomSheetDialogFragment instance) {
      // A null fragment fails with NullPointerException here.
      Preconditions.checkNotNull(instance);
      return new FileFolderOptionsBottomSheetDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for one file-or-folder options dialog fragment.
   */
  private static final class FileFolderOptionsBottomSheetDialogFragmentSubcomponentImpl implements FragmentModule_FileFolderOptionsBottomSheetDialogFragment.FileFolderOptionsBottomSheetDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FileFolderOptionsBottomSheetDialogFragmentSubcomponentImpl fileFolderOptionsBottomSheetDialogFragmentSubcomponentImpl = this;

    private FileFolderOptionsBottomSheetDialogFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, FileFolderOptionsBottomSheetDialogFragment instance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(FileFolderOptionsBottomSheetDialogFragment fragment) {
      injectFileFolderOptionsBottomSheetDialogFragment(fragment);
    }

    private FileFolderOptionsBottomSheetDialogFragment injectFileFolderOptionsBottomSheetDialogFragment(
        FileFolderOptionsBottomSheetDialogFragment instance) {
      // FileFolderOptionsViewModel needs no inputs in the map. The fragment still gets the same
      // shared factory object as every other screen.
      FileFolderOptionsBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ExportPagesBottomSheetDialogFragment subcomponents.
   */
  private static final class ExportPagesBottomSheetDialogFragmentSubcomponentFactory implements FragmentModule_ExportPagesBottomSheetDialogFragment.ExportPagesBottomSheetDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ExportPagesBottomSheetDialogFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ExportPagesBottomSheetDialogFragment.ExportPagesBottomSheetDialogFragmentSubcomponent create(
        ExportPagesBottomSheetDialogFragment instance) {
      // A null fragment fails with NullPointerException here.
      Preconditions.checkNotNull(instance);
      return new ExportPagesBottomSheetDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for one export-pages dialog fragment.
   */
  private static final class ExportPagesBottomSheetDialogFragmentSubcomponentImpl implements FragmentModule_ExportPagesBottomSheetDialogFragment.ExportPagesBottomSheetDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ExportPagesBottomSheetDialogFragmentSubcomponentImpl exportPagesBottomSheetDialogFragmentSubcomponentImpl = this;

    private ExportPagesBottomSheetDialogFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, ExportPagesBottomSheetDialogFragment instance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(ExportPagesBottomSheetDialogFragment fragment) {
      injectExportPagesBottomSheetDialogFragment(fragment);
    }

    private ExportPagesBottomSheetDialogFragment injectExportPagesBottomSheetDialogFragment(
        ExportPagesBottomSheetDialogFragment instance) {
      // ExportPagesViewModel is mapped with both the file and the image interactor, unlike
      // ExportFilesViewModel, which uses only the file interactor.
      ExportPagesBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ExportFilesBottomSheetDialogFragment subcomponents. It is the last of the twenty
   * entries in the dispatcher map.
   */
  private static final class ExportFilesBottomSheetDialogFragmentSubcomponentFactory implements FragmentModule_ExportFilesBottomSheetDialogFragment.ExportFilesBottomSheetDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ExportFilesBottomSheetDialogFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ExportFilesBottomSheetDialogFragment.ExportFilesBottomSheetDialogFragmentSubcomponent create(
        ExportFilesBottomSheetDialogFragment instance) {
      // A null fragment fails with NullPointerException here.
      Preconditions.checkNotNull(instance);
      return new ExportFilesBottomSheetDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for one export-files dialog fragment.
   */
  private static final class ExportFilesBottomSheetDialogFragmentSubcomponentImpl implements FragmentModule_ExportFilesBottomSheetDialogFragment.ExportFilesBottomSheetDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ExportFilesBottomSheetDialogFragmentSubcomponentImpl exportFilesBottomSheetDialogFragmentSubcomponentImpl = this;

    private ExportFilesBottomSheetDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ExportFilesBottomSheetDialogFragment instance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(ExportFilesBottomSheetDialogFragment fragment) {
      injectExportFilesBottomSheetDialogFragment(fragment);
    }

    private ExportFilesBottomSheetDialogFragment injectExportFilesBottomSheetDialogFragment(
        ExportFilesBottomSheetDialogFragment instance) {
      // ExportFilesViewModel is mapped with the FileInteractor only. Like every screen above, the
      // fragment gets the component's single memoized ViewModelFactory.
      ExportFilesBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }
}

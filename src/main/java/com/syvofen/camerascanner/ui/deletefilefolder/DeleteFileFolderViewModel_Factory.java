/*
 * Builds DeleteFileFolderViewModel with no dependencies. One factory instance is shared by all
 * callers, and each get still returns a new view model.
 */
package com.syvofen.camerascanner.ui.deletefilefolder;

import dagger.internal.Factory;

public final class DeleteFileFolderViewModel_Factory implements Factory<DeleteFileFolderViewModel> {
    @Override
    public DeleteFileFolderViewModel get() {
        return newInstance();
    }

    public static DeleteFileFolderViewModel_Factory create() {
        // The holder class is only set up on first access, so the shared factory is created lazily
        // and without explicit locking.
        return InstanceHolder.INSTANCE;
    }

    public static DeleteFileFolderViewModel newInstance() {
        return new DeleteFileFolderViewModel();
    }

    private static final class InstanceHolder {
        private static final DeleteFileFolderViewModel_Factory INSTANCE = new DeleteFileFolderViewModel_Factory();
    }
}

/*
 * Declares the lesson screen's binding contract: a content FrameLayout and nested header and
 * footer bindings held as final fields, plus abstract setters that concrete subclasses implement
 * for the presenter and controller variables.
 */
package com.norlador.databinding;

import android.view.View;
import android.widget.FrameLayout;

abstract public class LessonBinding extends android.databinding.ViewDataBinding {

    public final FrameLayout contentFrame;
    public final LessonDetailsBinding lessonHeader;
    public final LessonPlayerBinding lessonFooter;
    // variables
    protected com.norlador.ui.lesson.LessonViewModel lessonPresenter;
    protected com.norlador.ui.lesson.LessonViewModel2 lessonController;

    protected LessonBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout contentFrame
        , LessonDetailsBinding lessonHeader
        , LessonPlayerBinding lessonFooter
        ) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.lessonHeader = lessonHeader;
        // Each nested binding is registered as contained, so its rebind requests are routed
        // through this parent binding.
        setContainedBinding(this.lessonHeader);
        this.lessonFooter = lessonFooter;
        setContainedBinding(this.lessonFooter);
    }
    public abstract void setLessonPresenter(com.norlador.ui.lesson.LessonViewModel lessonPresenter);
    public abstract void setLessonController(com.norlador.ui.lesson.LessonViewModel2 lessonController);

}

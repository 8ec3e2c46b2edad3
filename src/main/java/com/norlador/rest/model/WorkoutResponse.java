/*
 * Models a workout reply as parallel top-level lists: the Workout, three item lists (lessons,
 * curios, puzzles), one connection list per item kind, and the schedulings. Nothing here links a
 * section's content to its item, or an item to its connection, so any such match has to be made by
 * whoever reads these lists. Every list starts empty, and equals, hashCode and toString cover all
 * eight fields.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A workout with the items its sections name and the user's connections to them.
 */
public class WorkoutResponse
{
    @SerializedName("workout")
    private Workout workout = null;

    @SerializedName("lessons")
    private List<Lesson> lessons = new ArrayList<>();

    @SerializedName("curios")
    private List<Curio> curios = new ArrayList<>();

    @SerializedName("puzzles")
    private List<Puzzle> puzzles = new ArrayList<>();

    /**
     * Lessons have their own LessonConnection type, while curios and puzzles share Connection, so
     * the next two lists hold the same type and only their JSON keys tell them apart.
     */
    @SerializedName("lesson_connections")
    private List<LessonConnection> lessonConnections = new ArrayList<>();

    @SerializedName("curio_connections")
    private List<Connection> curioConnections = new ArrayList<>();

    @SerializedName("puzzle_connections")
    private List<Connection> puzzleConnections = new ArrayList<>();

    @SerializedName("schedulings")
    private List<Scheduling> schedulings = new ArrayList<>();

    public Workout getWorkout() {
        return workout;
    }

    public List<Lesson> getLessons() {
        // Each getter returns the live list, so changes made through it alter this response's
        // equals and hashCode.
        return lessons;
    }

    public List<Curio> getCurios() {
        return curios;
    }

    public List<Puzzle> getPuzzles() {
        return puzzles;
    }

    public List<LessonConnection> getLessonConnections() {
        return lessonConnections;
    }

    public List<Connection> getCurioConnections() {
        return curioConnections;
    }

    public List<Connection> getPuzzleConnections() {
        return puzzleConnections;
    }

    public List<Scheduling> getSchedulings() {
        return schedulings;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        WorkoutResponse workoutResponse = (WorkoutResponse) o;
        // Fields are compared in declaration order; lists match only when they hold equal elements
        // in the same order, so the same lessons in another order make two responses unequal.
        return (ObjectUtils.equals(workout, workoutResponse.workout))
                && (ObjectUtils.equals(lessons, workoutResponse.lessons))
                && (ObjectUtils.equals(curios, workoutResponse.curios))
                && (ObjectUtils.equals(puzzles, workoutResponse.puzzles))
                && (ObjectUtils.equals(lessonConnections, workoutResponse.lessonConnections))
                && (ObjectUtils.equals(curioConnections, workoutResponse.curioConnections))
                && (ObjectUtils.equals(puzzleConnections, workoutResponse.puzzleConnections))
                && (ObjectUtils.equals(schedulings, workoutResponse.schedulings));
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(workout, lessons, curios, puzzles, lessonConnections, curioConnections, puzzleConnections, schedulings);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class WorkoutResponse {\n");

        sb.append("    workout: ").append(valueToString(workout)).append("\n");
        sb.append("    lessons: ").append(valueToString(lessons)).append("\n");
        sb.append("    curios: ").append(valueToString(curios)).append("\n");
        sb.append("    puzzles: ").append(valueToString(puzzles)).append("\n");
        sb.append("    lessonConnections: ").append(valueToString(lessonConnections)).append("\n");
        sb.append("    curioConnections: ").append(valueToString(curioConnections)).append("\n");
        sb.append("    puzzleConnections: ").append(valueToString(puzzleConnections)).append("\n");
        sb.append("    schedulings: ").append(valueToString(schedulings)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String valueToString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}

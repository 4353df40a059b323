/*
 * Holds one interval-timer setup and keeps a cached total length in step with it: preparation,
 * work and rest lengths in milliseconds, plus set and repetition counts. Both constructors and
 * every setter that changes a duration or count call computeTotalDuration, so getTotalDuration
 * never recomputes. setId and setName leave the total alone because it does not depend on them.
 * Equality and hashing use the settings but not the id, and copy and clone rebuild through the
 * full constructor.
 */
package com.dradatro.android.timer.core;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Represents the timer configuration.
 */
public class TimerConfig implements Serializable {
    /**
     * Not part of equals or hashCode, so two configs with different ids but identical settings
     * compare equal.
     */
    private long id;
    private String name;
    private long prepDuration;
    private long workDuration;
    private long restDuration;
    private int repetitions; // number of times the preparation and all sets are repeated
    private int sets; // number of sets in a workout
    /**
     * Derived value, written only by computeTotalDuration.
     */
    private long totalDuration;

    @Override
    public Object clone() {
        // Goes through copy rather than Object.clone, so no Cloneable interface is needed and the
        // total is recomputed.
        return this.copy();
    }

    /**
     * Creates a new TimerConfig with default values: 30 seconds preparation, 30 seconds work and 30 seconds rest,
     * one set and one repetition.
     */
    public TimerConfig() {
        name = "";
        prepDuration = 30000;
        workDuration = 30000;
        restDuration = 30000;
        repetitions = 1;
        sets = 1;
        computeTotalDuration();
    }

    /**
     * Creates a new TimerConfig with the selected values.
     */
    public TimerConfig(long id, String name, long prepDuration, long workDuration, long restDuration, int repetitions,
                       int sets) {
        this.id = id;
        this.name = name;
        this.prepDuration = prepDuration;
        this.workDuration = workDuration;
        this.restDuration = restDuration;
        this.repetitions = repetitions;
        this.sets = sets;
        computeTotalDuration();
    }

    private void computeTotalDuration() {
        // Each set is one work plus one rest period, and each repetition adds one preparation, so
        // the rest after the last set is counted too. Defaults: (30000 + 60000 * 1) * 1 = 90000.
        // Prep 10000, work 20000, rest 10000, 3 sets, 2 repetitions: (10000 + 30000 * 3) * 2 =
        // 200000.
        totalDuration = (prepDuration + (workDuration + restDuration) * sets) * repetitions;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getPrepDuration() {
        return prepDuration;
    }

    public void setPrepDuration(long prepDuration) {
        this.prepDuration = prepDuration;
        computeTotalDuration();
    }

    public long getWorkDuration() {
        return workDuration;
    }

    public void setWorkDuration(long workDuration) {
        this.workDuration = workDuration;
        computeTotalDuration();
    }

    public long getRestDuration() {
        return restDuration;
    }

    public void setRestDuration(long restDuration) {
        this.restDuration = restDuration;
        computeTotalDuration();
    }

    public int getRepetitions() {
        return repetitions;
    }

    public void setRepetitions(int repetitions) {
        this.repetitions = repetitions;
        computeTotalDuration();
    }

    public int getSets() {
        return sets;
    }

    public void setSets(int sets) {
        this.sets = sets;
        computeTotalDuration();
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    /**
     * Creates a copy of this timer config
     */
    public TimerConfig copy() {
        // The new instance recomputes totalDuration from the copied fields.
        return new TimerConfig(id, name, prepDuration, workDuration, restDuration, repetitions, sets);
    }

    // equality based on values only
    @Override
    public boolean equals(Object o) {

        if (o instanceof TimerConfig) {
            TimerConfig other = (TimerConfig) o;
            boolean result = true;
            result &= this.name.equals(other.name);
            result &= this.prepDuration == other.prepDuration;
            result &= this.workDuration == other.workDuration;
            result &= this.restDuration == other.restDuration;
            result &= this.repetitions == other.repetitions;
            result &= this.sets == other.sets;
            return result;
        } else {
            // Reached for null or any non-TimerConfig object, where identity comparison always
            // yields false.
            return super.equals(o);
        }
    }

    // hashes the same values that equals compares
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {name, prepDuration, workDuration, restDuration, repetitions, sets});
    }

}

package com.kd.jx;

/**
 * This empty class is just a trigger for the Data Binding library to generate BR/Binder types.
 */
public class DataBindingTriggerClass {}

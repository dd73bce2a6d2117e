/*
 * Gson InstanceCreator that returns the single object given to its constructor for every requested
 * type, so deserialization fills that object.
 */
package com.albevik.huanxinim;

import com.google.gson.InstanceCreator;

import java.lang.reflect.Type;

/**
 * 始终返回同一个实例的InstanceCreator
 */
public class ConstantInstanceCreator<T> implements InstanceCreator<T> {
    
    private T instance;
    
    public ConstantInstanceCreator(T instance) {
        this.instance = instance;
    }
    
    @Override
    public T createInstance(Type type) {
        return instance;
    }
}

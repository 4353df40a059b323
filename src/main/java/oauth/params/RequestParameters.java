/*
 * Multi-valued parameter store mapping each name to a sorted set of string values behind the raw
 * java.util.Map interface. Names iterate in String order and duplicate values under one name
 * collapse, which gives SignatureBaseString its sorted parameter list. Values go in as given or
 * percent-encoded through OAuthUtils, getFirstValue can decode them, and
 * AuthorizationHeaderBuilder reads single values through toQuotedPair.
 */
package oauth.params;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

import lib.oauth.OAuthUtils;

public class RequestParameters implements Serializable, Map
{
   /**
    * Sets created here are TreeSets; sets passed in by callers are stored as given.
    */
   private TreeMap<String,SortedSet<String>> entries = 
      new TreeMap<String,SortedSet<String>>();

   public RequestParameters()
   {
   }

   public Object get(Object name)
   {
      return getValues(name);
   }

   /**
    * A non-String name or a value that is not a SortedSet throws ClassCastException.
    */
   public Object put(Object name, Object value)
   {
      @SuppressWarnings("unchecked")
      SortedSet<String> valueSet = (SortedSet<String>) value;
      return replaceValues((String) name, valueSet);
   }

   public Object remove(Object name)
   {
      return removeValues(name);
   }
   
   public SortedSet<String> replaceValues(String name, SortedSet<String> values)
   {
      return entries.put(name, values);
   }
   
   /**
    * With encoded false the set is stored as given; otherwise each value is re-added through
    * addEncodedValue, so name and values end up percent-encoded.
    */
   public SortedSet<String> setValues(String name, SortedSet<String> values, boolean encoded)
   {
      SortedSet<String> retVal;

      if (!encoded) 
      {
    	  retVal = entries.put(name, values);
      } 
      else 
      {
    	  // Drops the earlier set under the encoded name so the values replace rather than merge;
    	  // an entry under the raw name stays.
    	  removeValues(OAuthUtils.percentEncode(name));
    	  Iterator<String> iter = values.iterator();
    	  while (iter.hasNext()) {
        	  addEncodedValue(name, iter.next(), true);
    	  }
    	  // An empty values set creates no entry, so this returns null.
    	  retVal = getValues(OAuthUtils.percentEncode(name));
      }
      
      return retVal;
   }

   public String addValue(String name, String value)
   {
      return addEncodedValue(name, value, false);
   }

   /**
    * The encoded flag means "encode now". When it is true, the set is looked up and created under
    * the encoded name, and the value is encoded before storing. The method returns the value as
    * stored.
    */
   public String addEncodedValue(String name, String value, boolean encoded)
   {
      SortedSet<String> retrievedValues = entries.get(encoded ? OAuthUtils.percentEncode(name) : name);
      if (retrievedValues == null)
      {
    	  if (!encoded) {
    		  retrievedValues = new TreeSet<String>();
    		  entries.put(name, retrievedValues);
    	  } else {
    		  String encodedName = OAuthUtils.percentEncode(name);
    		  retrievedValues = new TreeSet<String>();
    		  entries.put(encodedName, retrievedValues);    		  
    	  }
      }
      // A null value still leaves an empty set under the name and returns null.
      if (value != null)
      {
    	  if (!encoded) {
    		  retrievedValues.add(value);
    	  } else {
    		  value = OAuthUtils.percentEncode(value);
    		  retrievedValues.add(value);    		  
    	  }
      }
      return value;
   }

   public void putAll(Map other)
   {
      entries.putAll(other);
   }
   
   public void putAllValues(
		   Map<? extends String, ? extends SortedSet<String>> paramMap, boolean encoded)
   {
	   if (!encoded) 
	   {
	      entries.putAll(paramMap);
	   } 
	   else 
	   {
		   Set<? extends String> keys = paramMap.keySet();
		   Iterator<? extends String> iter = keys.iterator();
		   while (iter.hasNext())
		   {
			 String nextKey = iter.next();
		     setValues(nextKey, paramMap.get(nextKey), true);
		   }  
	   }
   }
   

   public void addPairs(String[] params, boolean encoded)
   {
      // Reads params as name, value pairs; a trailing unpaired name is dropped, e.g. {a, 1, b}
      // stores only a=1.
      for (int i = 0; i < params.length - 1; i += 2)
      {
         addEncodedValue(params[i], params[i + 1], encoded);
      }
   }


   public SortedSet<String> getValues(Object name)
   {
      return entries.get(name);
   }


   public String getValue(Object name)
   {
      return getFirstValue(name, false);
   }

   /**
    * Returns the smallest value, e.g. a from {b, a}, or null for a missing name or an empty set;
    * encoded true decodes it with OAuthUtils.percentDecode.
    */
   public String getFirstValue(Object name, boolean encoded)
   {
      String retVal;

      SortedSet<String> set = (SortedSet<String>) entries.get(name);
      if (set == null || set.isEmpty())
      {
         retVal = null;
      }
      else
      {
         retVal = set.first();
         if (encoded) {
        	 retVal = OAuthUtils.percentDecode(retVal);
         }
      }
      return retVal;
   }
   
   /**
    * Looks the name up under its percent-encoded form and writes it before each value in set
    * order, e.g. values {2, 1} under encoded name k give k=1&k=2; values are not encoded here.
    */
   public String toQueryString(Object name)
   { 
      StringBuilder sb = new StringBuilder();
      String str = OAuthUtils.percentEncode((String)name);
      SortedSet<String> entriesWithName = entries.get(str);

      // A missing name still yields k= with an empty value.
      if (entriesWithName == null) {
         sb.append(str).append("=");
    	  return sb.toString();     
      }
      Iterator iter = entriesWithName.iterator();
      while (iter.hasNext()) {
          sb.append(str).append("=").append(iter.next());
          if (iter.hasNext()) {
            sb.append("&");
          }
      }
      return sb.toString();
   }
   
   /**
    * Uses the name unencoded and quotes the first value, e.g. realm="x"; a missing name gives
    * null.
    */
   public String toQuotedPair(String name)
   {
      String value = getValue(name);
      return value == null ? null : name + "=\"" + value + "\"";
   }

  public boolean containsKey(Object name)
  {
      return entries.containsKey(name);
  }

  public boolean containsValue(Object value)
  {
      boolean retVal = false;

      Iterator iter = entries.values().iterator();
      while (iter.hasNext())
      {
         SortedSet<String> values = (SortedSet<String>) iter.next();
         if (values.contains(value))
         {
            retVal = true;
            break;
         }
      }

      return retVal;
   }

   /**
    * Counts values, not names: a with {1, 2} and b with {3} gives 3.
    */
   public int size()
   {
      int retVal = 0;

      Iterator<String> iter = entries.keySet().iterator();
      while (iter.hasNext())
      {
         String key = iter.next();
         int entrySize = entries.get(key).size();
         retVal += entrySize;
      }

      return retVal;    
   }


   /**
    * Checks names only, so a name holding an empty set makes this false while size returns 0.
    */
   public boolean isEmpty()
   {
	  return entries.isEmpty();
   }

   public void clear()
   {
      entries.clear();
   }


   public SortedSet<String> removeValues(Object name)
   {
      return entries.remove(name);  
   }

   /**
    * keySet, values and entrySet are the TreeMap's live views, so removals through them change the
    * stored parameters.
    */
   public Set<String> keySet()
   {
      return entries.<String> keySet();
   }

   public Collection<SortedSet<String>> values()
   {
      return entries.<SortedSet<String>> values();
   }

   public Set<Map.Entry<String,SortedSet<String>>> entrySet()
   {
      return entries.entrySet();  
   }
}

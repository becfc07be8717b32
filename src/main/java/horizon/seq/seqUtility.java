/*
 * Static helpers that build, copy, edit, sort and print seqListStruct lists. transfer, add, modify
 * and remove never edit a list in place: they copy the kept items into a fresh list, call delete
 * on the argument and return the new list, so callers must keep only the returned reference. Items
 * always pass through copy, so lists never share a seqStruct. bubbleSort is the only method that
 * reorders the given list itself.
 */
package horizon.seq;

import veltemex.veltemexHeadersStruct;

public class seqUtility
{
 /**
  * Copies the header's identity, status and location fields into list and returns it; items,
  * iSource, sKGS, source and sCreated stay untouched, and a null argument leaves list as given.
  */
 public static seqListStruct addHeaderData(veltemexHeadersStruct header, seqListStruct list)
 {
  if(header != null && list != null)
  {
   list.sKID = new String(header.sKID);
   list.sKEY = new String(header.sKEY);
   list.iType = header.iType;
   list.sAPI = new String(header.sAPI);
   list.sName = new String(header.sName);
   list.status = new String(header.status);
   list.dLatitude = header.dLatitude;
   list.dLongitude = header.dLongitude;
   list.depth = header.depth;
   list.dGL = header.dGL;
  }
  return list;
 }


 public static seqListStruct copyList(seqListStruct list)
 {
  seqListStruct listCopy = null;
  // Null and zero-item lists both return null, so an empty list does not survive copying.
  if(list != null && list.iCount > 0)
  {
   listCopy = new seqListStruct();
   listCopy.iSource = list.iSource;
   listCopy.sKID = new String(list.sKID);
   listCopy.sKEY = new String(list.sKEY);
   listCopy.iType = list.iType;
   listCopy.sAPI = new String(list.sAPI);
   listCopy.sName = new String(list.sName);
   listCopy.status = new String(list.status);
   listCopy.dLatitude = list.dLatitude;
   listCopy.dLongitude = list.dLongitude;
   listCopy.depth = list.depth;
   listCopy.dGL = list.dGL;
   listCopy.sKGS = new String(list.sKGS);
   listCopy.source = new String(list.source);
   listCopy.sCreated = new String(list.sCreated);
   listCopy.iCount = list.iCount;
   listCopy.stItem = new seqStruct[list.iCount];

   for(int i = 0; i < list.iCount; i++)
    listCopy.stItem[i] = copy(list.stItem[i]);
  }
  return listCopy;
 }


 /**
  * An empty list is still deleted but comes back as null, since copyList returns null for it.
  */
 public static seqListStruct transfer(seqListStruct list)
 {
  seqListStruct listCopy = null;
  if(list != null)
  {
   listCopy = copyList(list);
   list.delete();
   list = null;
  }
  return listCopy;
 }


 /**
  * A list of 2 gives newListSize 3, the old items at 0 and 1, and item at 2. Only iSource, sKGS,
  * source and sCreated carry over; other header fields take their defaults, and a null list yields
  * one item with iSource -1 and sKGS YES.
  */
 public static seqListStruct add(seqStruct item, seqListStruct list)
 {
  int i=0, count=0, iSource=-1;
  String sKGS = "YES", source="", sCreated="";
  seqListStruct listOld = null, listNew = null;
  int newListSize = 1;

  if(list != null) newListSize = list.iCount + 1;
  listOld = new seqListStruct();
  listOld.stItem = new seqStruct[newListSize];

  if(list != null)
  {
   iSource = list.iSource;
   sKGS = new String(list.sKGS);
   source = new String(list.source);
   sCreated = new String(list.sCreated);
   if(list.iCount > 0)
   {
    for(i = 0; i < list.iCount; i++)
    {
     if(count < newListSize)
     {
      listOld.stItem[count] = copy(list.stItem[i]);
      count++;
     }
    }
   }
   list.delete();
  }

  // add the new one last
  listOld.stItem[count] = new seqStruct();
  listOld.stItem[count] = copy(item);
  count++;

  listOld.iCount = count;
  listNew = new seqListStruct();
  listNew.stItem = new seqStruct[count];
  listNew.iCount = count;
  listNew.iSource = iSource;
  listNew.sKGS = new String(sKGS);
  listNew.source = new String(source);
  listNew.sCreated = new String(sCreated);

  for(i = 0; i < listOld.iCount; i++)
   listNew.stItem[i] = copy(listOld.stItem[i]);

  listOld.delete();
  return listNew;
 }


 /**
  * Every item whose sKEY equals key is replaced by a copy of item, so duplicates all change. Count
  * and order stay, a null list returns null, and only the same four header fields as add carry
  * over.
  */
 public static seqListStruct modify(String key, seqStruct item, seqListStruct list)
 {
  int i=0, iSource = -1;
  String sKGS="YES", source="", sCreated="";
  seqListStruct listCopy=null;

  if(list != null)
  {
   iSource = list.iSource;
   sKGS = new String(list.sKGS);
   source = new String(list.source);
   sCreated = new String(list.sCreated);
   listCopy = new seqListStruct();
   listCopy.stItem = new seqStruct[list.iCount];
   listCopy.iCount = list.iCount;

   for(i = 0; i < list.iCount; i++)
   {
    if(key.equals(list.stItem[i].sKEY))
     listCopy.stItem[i] = copy(item);
    else
     listCopy.stItem[i] = copy(list.stItem[i]);
   }
   list.delete();
   list = new seqListStruct();
   list.stItem = new seqStruct[listCopy.iCount];
   list.iCount = listCopy.iCount;
   list.iSource = iSource;
   list.sKGS = new String(sKGS);
   list.source = new String(source);
   list.sCreated = new String(sCreated);

   for(i = 0; i < listCopy.iCount; i++)
    list.stItem[i] = copy(listCopy.stItem[i]);

   listCopy.delete();
  }
  return list;
 }


 /**
  * Drops the last item whose sKEY equals key, and key 0 never matches. Keys A, B, C with key B
  * give newListSize 2, rowToRemove 1 and a result of A and C. A one-item list is deleted and null
  * returned whatever the key.
  */
 public static seqListStruct remove(String key, seqListStruct list)
 {
  int i=0, count=0, iSource=-1, rowToRemove=-1;
  String sKGS="YES", source="", sCreated="";
  seqListStruct newList = null;

  if(list != null)
  {
   if(list.iCount == 1)
   {
    list.delete();
    list = null;
   }
   else
   {
    int newListSize = 0;
    newListSize = list.iCount - 1;
    newList = new seqListStruct();
    // For an empty list newListSize is -1; Math.max keeps the length at 0, and the not-found
    // branch below resizes it to 0.
    newList.stItem = new seqStruct[Math.max(newListSize, 0)];
    iSource = list.iSource;
    sKGS = new String(list.sKGS);
    source = new String(list.source);
    sCreated = new String(list.sCreated);

    for(i = 0; i < list.iCount; i++)
    {
     if(key.equals(list.stItem[i].sKEY) && !key.equals("0"))
      rowToRemove = i;
    }
    // A key that is not in the list leaves every item in place.
    if(rowToRemove == -1)
     newList.stItem = new seqStruct[++newListSize];

    if(list.iCount > 0)
    {
     for(i = 0; i < list.iCount; i++)
     {
      if(count < newListSize && i != rowToRemove)
      {
       newList.stItem[count] = copy(list.stItem[i]);
       count++;
      }
     }
    }
    list.delete();
    newList.iCount = count;

    list = new seqListStruct();
    list.stItem = new seqStruct[count];
    list.iCount = count;
    list.iSource = iSource;
    list.sKGS = new String(sKGS);
    list.source = new String(source);
    list.sCreated = new String(sCreated);

    for(i = 0; i < newList.iCount; i++)
     list.stItem[i] = copy(newList.stItem[i]);

    newList.delete();
   }
  }
  return list;
 }


 /**
  * A null item yields a default seqStruct with key 0, zero depths and empty strings.
  */
 public static seqStruct copy(seqStruct item)
 {
  seqStruct copy = new seqStruct();

  if(item != null)
  {
   copy.sKEY = new String(item.sKEY);
   copy.depthStart = item.depthStart;
   copy.depthEnd = item.depthEnd;
   copy.sequence = new String(item.sequence);
   copy.sMnemonic = new String(item.sMnemonic);
   copy.abbrev = new String(item.abbrev);
  }
  return copy;
 }


 /**
  * Sorts in place by ascending depthStart until a pass makes no swap: starts 30, 10, 20 become 10,
  * 20, 30 in one pass, and a second pass confirms it. The strict comparison keeps equal depths in
  * their original order.
  */
 public static seqListStruct bubbleSort(seqListStruct list)
 {
  int i=0;
  boolean swapped = true;
  seqStruct oldItem = null;

  if(list != null && list.iCount > 1)
  {
   while(swapped)
   {
    swapped = false;
    for(i = 0; i < list.iCount-1; i++)
    {
     if(list.stItem[i].depthStart > list.stItem[i+1].depthStart)
     {
      swapped = true;
      oldItem = copy(list.stItem[i]);
      list.stItem[i] = copy(list.stItem[i+1]);
      list.stItem[i+1] = copy(oldItem);
     }
    }
   }
  }
  return list;
 }


 /**
  * A null list prints nothing; otherwise one line per item and then a separator go to standard
  * output.
  */
 public static void print(seqListStruct list)
 {
  int i=0;

  if(list != null)
  {
   for(i = 0; i < list.iCount; i++)
   {
    System.out.println(i + " " + list.stItem[i].sKEY + " " + list.stItem[i].depthStart +
     " " + list.stItem[i].depthEnd + " " + list.stItem[i].sMnemonic +
     " " + list.stItem[i].sequence + " " + list.stItem[i].abbrev);
   }
   System.out.println(" ------------------------------------------------- ");
  }
 }
}
